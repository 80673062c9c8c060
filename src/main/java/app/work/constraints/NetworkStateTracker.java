/*
 * Tracks the active network as one immutable NetworkState snapshot, rebuilt from
 * ConnectivityManager whenever a connectivity broadcast arrives; each network controller builds
 * its own tracker and reads different fields of the same kind of snapshot.
 */
package app.work.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import app.work.executor.TaskExecutor;

import java.util.Objects;

/** The active network: connected, validated, metered, not roaming. */
public class NetworkStateTracker extends BroadcastReceiverConstraintTracker<NetworkStateTracker.NetworkState> {
    public static final class NetworkState {
        public final boolean isConnected;
        public final boolean isValidated;
        public final boolean isMetered;
        public final boolean isNotRoaming;

        public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
            this.isConnected = isConnected;
            this.isValidated = isValidated;
            this.isMetered = isMetered;
            this.isNotRoaming = isNotRoaming;
        }

        /**
         * Value equality over all four flags lets setState skip a broadcast that leaves the
         * network unchanged; without it every broadcast would count as a change, since each one
         * builds a new object.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof NetworkState)) {
                return false;
            }
            NetworkState other = (NetworkState) o;
            return isConnected == other.isConnected && isValidated == other.isValidated
                    && isMetered == other.isMetered && isNotRoaming == other.isNotRoaming;
        }

        @Override
        public int hashCode() {
            return Objects.hash(isConnected, isValidated, isMetered, isNotRoaming);
        }
    }

    private final ConnectivityManager mConnectivityManager;

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        mConnectivityManager = (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public NetworkState getInitialState() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        // With no active network, connected and not-roaming are both false, and null capabilities
        // make validated false; metered comes straight from the system.
        boolean connected = info != null && info.isConnected();
        NetworkCapabilities capabilities = mConnectivityManager.getNetworkCapabilities(mConnectivityManager.getActiveNetwork());
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        return new NetworkState(connected, validated, mConnectivityManager.isActiveNetworkMetered(),
                info != null && !info.isRoaming());
    }

    @Override
    @SuppressWarnings("deprecation")
    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        // The broadcast's extras are not read: every connectivity broadcast triggers a fresh read
        // of the whole state, and setState then drops it if nothing changed.
        setState(getInitialState());
    }
}
