/*
 * Handles the map becoming ready: it stores the map on the hosting fragment, tries the night style
 * resources when the system is in night mode, then flushes the fragment's pending update once the
 * map view has a size. The compat resource is tried only when the first attempt returns false. A
 * warning is logged before that retry, and an error if both attempts fail.
 */
package app.map.overlay


import avas.ride.taxi.maldives.passenger.R
import android.content.res.Configuration
import android.view.View
import app.util.ViewLayoutListener

class MapReadyCallback(
    val host: MapBaseFragment,
    val mapView: View,
) : t3.b_2 {

    override fun a(map: app.core3.B_2) {
        val fragment = host
        val logger = fragment.logger
        // The map the fragment hosts is the DelegateHandler built over the map's delegate.
        fragment.map = map as app.core3.DelegateHandler
        val context = fragment.h0()
        val isNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        if (isNightMode) {
            if (!map.n(
                    v3.j_2.S(
                        context,
                        R.raw.text_map_style_night
                    )
                )
            ) {
                logger.warn("Failed to parse dark map style.")
                if (!map.n(
                        v3.j_2.S(
                            context,
                            R.raw.text_map_style_night_compat
                        )
                    )
                ) {
                    logger.error("Failed to parse compat dark map style.")
                }
            }
        }
        mapView.run {
            // A view that has not been measured yet (zero width or height) hands the work to a
            // global layout listener instead of flushing now.
            if (this.height == 0 || this.width == 0) {
                viewTreeObserver.addOnGlobalLayoutListener(
                    ViewLayoutListener(
                        LayoutCondition(0),
                        this,
                        ActionRunnable(
                            fragment,
                            0
                        )
                    ))
            } else {
                fragment.flushPendingUpdate()
            }
        }
    }
}
