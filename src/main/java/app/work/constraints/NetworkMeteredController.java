/*
 * Holds back works whose required network type is METERED, judging the state from its own
 * NetworkStateTracker.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;

/** Work that needs a metered network (told apart from API 26). */
public class NetworkMeteredController extends ConstraintController<NetworkStateTracker.NetworkState> {
    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context, taskExecutor));
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.METERED;
    }

    @Override
    protected boolean isConstrainedBy(NetworkStateTracker.NetworkState state) {
        // Below API 26 any connection passes; from 26 a connected but unmetered network still
        // blocks the work.
        return Build.VERSION.SDK_INT < 26 ? !state.isConnected : !state.isConnected || !state.isMetered;
    }
}
