/*
 * Holds back works whose required network type is UNMETERED, judging the state from its own
 * NetworkStateTracker.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;

/** Work that needs an unmetered network. */
public class NetworkUnmeteredController extends ConstraintController<NetworkStateTracker.NetworkState> {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context, taskExecutor));
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.UNMETERED;
    }

    @Override
    protected boolean isConstrainedBy(NetworkStateTracker.NetworkState state) {
        // The same test holds at every API level: the work waits while there is no connection or
        // the connection is metered.
        return !state.isConnected || state.isMetered;
    }
}
