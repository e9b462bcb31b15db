package app.emergency


import avas.ride.taxi.maldives.passenger.R
import android.os.Bundle
import android.view.View
import app.map.overlay.BaseMapFragment
import app.map.overlay.MapOverlay
import app.map.overlay.OverlayFactory
import app.maps.MapPointStyles
import app.route.model.TripCallback
import app.stylesheet.StyleSheetHost
import points.PointInfo
import points.PointInfo as OverlayOptions
/**
 * The style sheet is built lazily on first use, so createStyleSheet must not depend on state set
 * later than that.
 */
abstract class BaseStyledFragment : BaseMapFragment(), OverlayFactory, StyleSheetHost {

    val styleSheet: MapPointStyles by lazy {
        createStyleSheet()
    }

    abstract fun createStyleSheet(): MapPointStyles

    /** The context the route layer builds its overlay with (the fragment's own). */
    fun getOverlayContext(): android.content.Context = requireContext()

    // Held until both the map and the touch controller are available.
    var pendingCallback: TripCallback? = null

    /**
     * Only the latest callback is kept; a second call before readiness replaces the first.
     */
    fun whenReady(callback: TripCallback) {
        // The map is ready once its pending update has run (MapReadyCallback waits for a laid-out map view): a
        // callback run before it had its camera idle listener replaced by the fragment's own (27).
        if (map == null || touchController == null || !updateFlushed) {
            pendingCallback = callback
        } else {
            callback.accept(this)
        }
    }

    /** Whether the map's pending update (its settings and listeners) has run. */
    private var updateFlushed = false

    /**
     * The pending callback is cleared only after it runs, and only once both map and controller
     * exist; otherwise it stays queued.
     */
    final override fun flushPendingUpdate() {
        super.flushPendingUpdate()
        updateFlushed = true
        pendingCallback?.let { callback ->
            if (map != null && touchController != null) {
                callback.accept(this)
                pendingCallback = null
            }
        }
    }

    var pixelSize: Int? = null

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pixelSize = resources.getDimensionPixelSize(R.dimen.pickup_point_dimension)
    }

    /**
     * Before onViewCreated sets pixelSize, the superclass size is used.
     */
    final override fun getMaxMarkerSize(): Int = pixelSize ?: super.getMaxMarkerSize()

    final override fun createOverlay(
        style: String,
        prevOverlay: MapOverlay?,
        options: OverlayOptions?
    ): MapOverlay? =
        styleSheet.createOverlay(style, prevOverlay, options)
}
