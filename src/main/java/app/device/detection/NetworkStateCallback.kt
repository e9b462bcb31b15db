package app.device.detection

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * The network callback of a NetworkMonitor: any change of a network with internet refreshes the
 * monitor's state on the main thread.
 */
class NetworkStateCallback(@JvmField val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {

    companion object {
        /** Networks that offer internet. */
        @JvmField
        val networkRequest: NetworkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
    }

    private fun refresh() {
        monitor.handler.post { NetworkMonitor.refreshNetworkState(monitor) }
    }

    override fun onAvailable(network: Network) {
        refresh()
    }

    override fun onLost(network: Network) {
        refresh()
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        refresh()
    }
}
