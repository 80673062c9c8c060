/*
 * Holds back works whose required network type is CONNECTED, judging the state from its own
 * NetworkStateTracker.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;

/** Work that needs a connected network (validated, from API 26). */
public class NetworkConnectedController extends ConstraintController<NetworkStateTracker.NetworkState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context, taskExecutor));
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.CONNECTED;
    }

    @Override
    protected boolean isConstrainedBy(NetworkStateTracker.NetworkState state) {
        // From API 26 the network must also be validated, so a connected network that has not
        // passed validation still blocks the work.
        return Build.VERSION.SDK_INT >= 26 ? !(state.isConnected && state.isValidated) : !state.isConnected;
    }
}
