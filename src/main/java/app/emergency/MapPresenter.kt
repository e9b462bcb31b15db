package app.emergency

import android.widget.ImageView
import app.route.model.TripCallback

/**
 * The map a screen hosts, as the screen drives it: run a callback once the map is ready, use a
 * button of the screen to move to the current location, and keep the map's bottom padding clear
 * of the screen's bottom sheet.
 */
interface MapPresenter {
    var locationButton: ImageView?

    fun whenReady(callback: TripCallback)

    /**
     * Pads the map's bottom by [padding] at least; [expanded] and [collapsed] give the sheet's
     * height in each state once it is laid out.
     */
    fun applyBottomPadding(padding: Int, expanded: () -> Int, collapsed: () -> Int)
}
