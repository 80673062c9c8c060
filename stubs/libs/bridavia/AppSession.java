// Stand-in for the bag-tag SDK's session (bridavia.AppSession), which no registry here serves: only
// the members the app calls, in the shapes its Java callers use (Kotlin default-argument bridges).
// A session belongs to one activity; startCheckIn opens the SDK's bag-tag registration screen
// (com.bridavia.ebtframework.ui.BridaviaRegisterEbtActivity) for the given boarding passes.
package bridavia;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class AppSession {
    public static final String EXTRA_BCBPS = "EBT_BCBPS";
    public static final String REGISTER_EBT_ACTIVITY = "com.bridavia.ebtframework.ui.BridaviaRegisterEbtActivity";
    public static final Companion companion = new Companion();

    private final FragmentActivity activity;
    private final String appUuid;
    private final String userToken;
    private final EbtInfoUpdateListener listener;

    private AppSession(FragmentActivity activity, String appUuid, String userToken, EbtInfoUpdateListener listener) {
        this.activity = activity;
        this.appUuid = appUuid;
        this.userToken = userToken;
        this.listener = listener;
    }

    /** Opens bag-tag registration for the boarding passes' BCBP strings. */
    public void startCheckIn(ArrayList<String> bcbps, boolean forceRegistration) {
        Intent intent = new Intent().setClassName(activity, REGISTER_EBT_ACTIVITY)
                .putStringArrayListExtra(EXTRA_BCBPS, bcbps)
                .putExtra("EBT_APP_UUID", appUuid)
                .putExtra("EBT_FORCE", forceRegistration);
        activity.startActivity(intent);
    }

    /** startCheckIn with its two optional arguments (mask bits 4 and 8) left at their defaults. */
    public static void startCheckInWithDefaults(AppSession session, ArrayList<String> bcbps, boolean forceRegistration,
                                                Object flightInfo, Object callback, int mask, Object marker) {
        session.startCheckIn(bcbps, forceRegistration);
    }

    public static final class Companion {
        private Companion() {}

        public AppSession create(FragmentActivity activity, String appUuid, String userToken, EbtInfoUpdateListener listener) {
            return new AppSession(activity, appUuid, userToken, listener);
        }

        /** create with its optional fifth argument (mask bit 16) left at its default. */
        public static AppSession createWithDefaults(Companion companion, FragmentActivity activity, String appUuid,
                                                    String userToken, EbtInfoUpdateListener listener, Object options,
                                                    int mask, Object marker) {
            return companion.create(activity, appUuid, userToken, listener);
        }
    }
}
