/*
 * Holds back works whose required network type is NOT_ROAMING, judging the state from its own
 * NetworkStateTracker.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;

/** Work that needs a network that is not roaming (roaming is known from API 24). */
public class NetworkNotRoamingController extends ConstraintController<NetworkStateTracker.NetworkState> {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context, taskExecutor));
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.NOT_ROAMING;
    }

    @Override
    protected boolean isConstrainedBy(NetworkStateTracker.NetworkState state) {
        // Below API 24 any connection passes; from 24 a connected but roaming network still blocks
        // the work.
        return Build.VERSION.SDK_INT < 24 ? !state.isConnected : !state.isConnected || !state.isNotRoaming;
    }
}
