// Written from its callers: app.text.LocationUpdateHandler (kind 0, the Play services check's result) and app.fetch.graph.SwitchComparator (kind 1 runs it as a comparison).
package app.emergency

import app.device.detection.PlayServicesAvailability
import app.device.detection.PlayServicesStatus
import app.text.LocationUpdateHandler
import launcher.LauncherActivity

/**
 * A two-argument lambda chosen by [kind]; [target] is the value it captured.
 * Kind 0: the launcher's Play services check (target a LocationUpdateHandler whose host is the
 * launcher activity) receives the availability and its raw status; anything but AVAILABLE is
 * logged on the launcher, which carries on without Play services.
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val handler = target as LocationUpdateHandler
                val availability = first as PlayServicesAvailability
                val status = second as PlayServicesStatus
                if (availability != PlayServicesAvailability.AVAILABLE) {
                    (handler.host as LauncherActivity).logger.warn(
                        "Google Play services unavailable ($availability, code ${status.code})"
                    )
                }
                return Unit
            }
            else -> throw IllegalArgumentException("LambdaDispatcher has no kind $kind")
        }
    }
}
