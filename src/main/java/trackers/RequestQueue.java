package trackers;


import controllers.ConstraintController.Tracker;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import controllers.ConstraintController;

/**
 * Tracks the state of the default network for work that waits for a network: whether it is
 * connected, validated, metered and not roaming.
 */
public final class RequestQueue extends ConstraintController.Tracker {
    /** The default network's state. */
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
            return (isConnected ? 8 : 0) | (isValidated ? 4 : 0) | (isMetered ? 2 : 0) | (isNotRoaming ? 1 : 0);
        }

        @Override
        public String toString() {
            return "[ Connected=" + isConnected + " Validated=" + isValidated + " Metered=" + isMetered
                    + " NotRoaming=" + isNotRoaming + " ]";
        }
    }

    public final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            onStateChanged(readState());
        }

        @Override
        public void onLost(Network network) {
            onStateChanged(readState());
        }
    };

    public RequestQueue(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public NetworkState readState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean validated = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = connectivityManager.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }

    @Override
    public void startTracking() {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void stopTracking() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
