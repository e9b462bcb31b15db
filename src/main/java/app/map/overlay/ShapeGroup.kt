/*
 * Keeps a group of map markers, one per marker style, pinned to a single position, and mirrors
 * visibility and z-index onto all of them. The markers are built the first time a non-null
 * position arrives and are moved together after that; a null position removes them. Each removal
 * uses transaction 1 on the marker's remote delegate, and a RemoteException is rethrown as
 * RemoteCallException with code 21.
 */
package app.map.overlay

import android.os.RemoteException
import app.maps.ipc.MarkerDelegateProxy
import app.maps.model.MapMarker
import app.maps.model.MarkerSpec
import errors.RemoteCallException
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList

class ShapeGroup:MapOverlay() {
    var shapes = ArrayList<MapMarker>()
    var sourceItems: ArrayList<MarkerStyle>? = null
    /** The marker styles, under the name the style factories set them by. */
    var itemStyles: ArrayList<MarkerStyle>?
        get() = sourceItems
        set(value) {
            sourceItems = value
        }
    override fun attach(container: GestureController) {
        removeShapes(container)
    }
    override fun moveTo(container: GestureController, latLng: LatLng?) {
        // The position is stored before branching, so a null here also clears it and a later
        // detach removes the markers instead of rebuilding them.
        position = latLng
        if (latLng == null) {
            removeShapes(container)
        }
        else if (shapes.isNotEmpty()) {
            for (geometry in shapes) {
                geometry.setPosition(latLng)
            }
        }
        else {
            addShapes(container,position!!)
        }
    }
    override fun setVisible(visible: Boolean) {
        enabled = visible
        for (geometry in shapes) {
            geometry.setVisible(visible)
        }
    }
    override fun setStyle(style: Int) {
        // The style value is used directly as the z-index of every marker.
        mode = style
        for (geometry in shapes) {
            geometry.setZIndex(style)
        }
    }
    override fun detach(container: GestureController) {
        if (position != null) {
            addShapes(container,position!!)
        }
        else removeShapes(container)
    }
    fun addShapes(container: GestureController, latLng: LatLng) {
        // Markers are built only when none exist and styles are set. Each spec takes the current
        // enabled and mode values, so changes made after that must go through setVisible and
        // setStyle.
        if (shapes.isEmpty() && sourceItems != null) {
            val options = ArrayList<MarkerSpec>(sourceItems!!.size)
            for (style in sourceItems!!) {
                val markerSpec = MarkerSpec()
                markerSpec.visible = enabled
                markerSpec.position = latLng
                markerSpec.draggable = false
                markerSpec.icon = style.icon
                markerSpec.anchorU = style.anchorU
                markerSpec.anchorV = style.anchorV
                markerSpec.zIndex = mode
                options.add(markerSpec)
            }
            val features = ArrayList<MapMarker>(options.size)
            for (markerSpec in options) {
                val item = container.map.addMarker(markerSpec)
                // A marker the map did not create (a null reply) is left out of the group.
                if (item != null) {
                    features.add(item)
                }
            }
            // The group registers itself in addedItems even when some or all markers came back
            // null.
            container.addedItems.add(this)
            shapes = features
        }
    }
    fun removeShapes(container: GestureController) {
        val items = shapes
        // The group leaves addedItems first. If a removal throws, the remaining markers stay in
        // shapes because clear runs only after the loop.
        container.addedItems.remove(this)
        for (geometry in items) {
            // Transaction 1 on the marker's remote delegate removes it from the map.
            try {
                val delegate = geometry.delegate as MarkerDelegateProxy
                delegate.transact(delegate.obtainRequest(), 1)
            } catch (e: RemoteException) {
                throw RemoteCallException(21, e)
            }
        }
        shapes.clear()
    }
}
