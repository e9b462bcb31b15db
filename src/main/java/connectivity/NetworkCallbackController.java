package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The network constraint of background work on API 28 and above, answered by the system's
 * network callbacks: met while the default network has internet and is validated. Listeners are
 * told each change; the callback is registered while any listener is there.
 */
public final class NetworkCallbackController {
    /** Why work stops when the network is not there (the connectivity stop reason). */
    public static final int REASON_CONNECTIVITY = 7;

    public final ConnectivityManager connectivityManager;
    private final CopyOnWriteArrayList<Consumer<Boolean>> listeners = new CopyOnWriteArrayList<>();
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            tell(isMet(capabilities));
        }

        @Override
        public void onLost(Network network) {
            tell(false);
        }
    };

    public NetworkCallbackController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** Whether the default network meets the constraint now. */
    public boolean isMet() {
        Network network = connectivityManager.getActiveNetwork();
        return network != null && isMet(connectivityManager.getNetworkCapabilities(network));
    }

    public void addListener(Consumer<Boolean> listener) {
        if (listeners.addIfAbsent(listener) && listeners.size() == 1) {
            connectivityManager.registerDefaultNetworkCallback(callback);
        }
        listener.accept(isMet());
    }

    public void removeListener(Consumer<Boolean> listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            connectivityManager.unregisterNetworkCallback(callback);
        }
    }

    private static boolean isMet(NetworkCapabilities capabilities) {
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    private void tell(boolean met) {
        for (Consumer<Boolean> listener : listeners) {
            listener.accept(met);
        }
    }
}
