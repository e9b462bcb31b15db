// The map of a screen as its presenters' host (a ViewHost over the screen's map fragment once its map is ready):
// the map's camera presenter (CameraController) binds it, and the map's location button's clicks
// (ActionConsumer 0) come here and move the camera to the device's location.
package app.host

import app.map.location.LocationButtonState
import app.map.overlay.BaseMapFragment
import app.map.overlay.Presenter
import app.map.overlay2.CameraController
import app.messages.BoundingBox
import app.messages.Location2
import app.messages.Size2
import app.payment.ValueExtractor
import app.presenter3.ViewAttachListener
import app.route.model.ViewHost
import app.util4.GeoUtils
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional
import java.util.function.Supplier
import signals.Trigger

class ScreenHost(location: Supplier<Optional<*>>) : ViewHost() {
    /** The location button's clicks. */
    @JvmField val clicks: PublishSubject<Trigger> = PublishSubject.create()

    /** The map's camera presenter; it binds this host's map itself (ValueExtractor 30). */
    @JvmField val camera = CameraController(this, ValueExtractor(30))

    /** The presenters told when the map attaches and detaches. */
    @Suppress("UNCHECKED_CAST")
    val listeners: MutableCollection<ViewAttachListener>
        get() = primary as MutableCollection<ViewAttachListener>

    /** The map held now; null while none. */
    val view: Any?
        get() = secondary

    init {
        // A click moves the camera to the device's location, once one is known.
        clicks.subscribe {
            location.get().ifPresent { camera.moveCamera(BoundingBox(GeoUtils.toPoint(it as Location2), Size2(0.0, 0.0)), true, false) }
        }
    }

    /** Holds the map: its presenters bind it, its location button's clicks come here and the button shows. */
    override fun setValueAndNotify(value: Any?) {
        super.setValueAndNotify(value)
        (value as BaseMapFragment).mapClickHandler = Presenter.MapClickHandler(this)
        camera.visibility.update(LocationButtonState.OFF)
    }
}
