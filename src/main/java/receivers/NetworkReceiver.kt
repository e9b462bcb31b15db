package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import app.core3.SystemChangeEvent
import app.device.detection.NetworkMonitor

/**
 * The broadcast receiver of a NetworkMonitor (kind 5): connectivity broadcasts refresh its network
 * state, the others tell its listener which system setting changed.
 */
class NetworkReceiver(@JvmField val monitor: NetworkMonitor, @JvmField val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (kind != 5) {
            return
        }
        when (intent?.action) {
            @Suppress("DEPRECATION")
            ConnectivityManager.CONNECTIVITY_ACTION -> NetworkMonitor.refreshNetworkState(monitor)
            Intent.ACTION_LOCALE_CHANGED -> monitor.listener?.onSystemConfigChanged(SystemChangeEvent.LOCALE)
            LocationManager.PROVIDERS_CHANGED_ACTION ->
                monitor.listener?.onSystemConfigChanged(SystemChangeEvent.LOCATION_PROVIDERS)
            Intent.ACTION_TIMEZONE_CHANGED -> monitor.listener?.onSystemConfigChanged(SystemChangeEvent.TIMEZONE)
            Intent.ACTION_TIME_CHANGED -> {
                // A time-set broadcast also comes when the 24-hour setting is switched.
                val format = monitor.resolveTimeFormat()
                if (format != monitor.timeFormat) {
                    monitor.timeFormat = format
                    monitor.listener?.onSystemConfigChanged(SystemChangeEvent.TIME_FORMAT)
                } else {
                    monitor.listener?.onSystemConfigChanged(SystemChangeEvent.DATE_TIME)
                }
            }
        }
    }
}
