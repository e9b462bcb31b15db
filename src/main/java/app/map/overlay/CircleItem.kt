/*
 * Draws an optional circle around a marker overlay's position, sized by bearing, and keeps it in
 * step with the overlay. The circle exists only while there is a position and a bearing above
 * zero. Position and bearing updates either create the circle, move or resize it through numbered
 * transactions on its remote delegate, or remove it. While dragging, an existing circle is left
 * unchanged, and a RemoteException from any transaction is rethrown as RemoteCallException with
 * code 21.
 */
package app.map.overlay

import android.os.RemoteException
import app.geo.CircleGeoJson
import app.maps.ipc.CircleDelegateProxy
import parcels.ParcelHelper
import errors.RemoteCallException
import com.google.android.gms.maps.model.LatLng

open class CircleItem(style: MarkerStyle, var fillColor: Int, var strokeColor: Int) : MarkerOverlay(style) {
    var marker: CircleGeoJson? = null
    final override fun attach(container: GestureController) {
        // Attaching always removes any existing circle, so a later moveTo or setBearing call
        // builds it again.
        super.attach(container)
        removeCircle(container)
    }
    final override fun moveTo(container: GestureController, latLng: LatLng?) {
        super.moveTo(container,latLng)
        // A bearing of zero or below, or a null position, removes the circle. For example, bearing
        // 0f with a valid LatLng still removes it.
        if (bearing <=0f || latLng == null) {
            removeCircle(container)
        }
        else if (marker == null) {
            addCircle(container,latLng,bearing)
        }
        else if (!dragging) {
            val circle = marker!!.circle
            // Transaction 3 moves the circle's center.
            try {
                val delegate = circle.delegate as CircleDelegateProxy
                val request = delegate.obtainRequest()
                ParcelHelper.writeParcelable(request, latLng)
                delegate.transact(request, 3)
            } catch (e: RemoteException) {
                throw RemoteCallException(21, e)
            }
        }
    }
    final override fun setBearing(container: GestureController, direction: Float) {
        // The bearing is stored first, so a later moveTo or detach uses the new value even when
        // the circle is removed here.
        bearing = direction
        if (position == null || direction <= 0f) {
            removeCircle(container)
        }
        else if (marker == null) {
            addCircle(container,position!!,direction)
        }
        else if (!dragging) {
            val circle = marker!!.circle
            val degree = direction.toDouble()
            // Transaction 5 updates the circle's radius.
            try {
                val delegate = circle.delegate as CircleDelegateProxy
                val request = delegate.obtainRequest()
                request.writeDouble(degree)
                delegate.transact(request, 5)
            } catch (e: RemoteException) {
                throw RemoteCallException(21, e)
            }
        }
    }
    override fun detach(container: GestureController) {
        super.detach(container)
        // After detaching, the circle is added again if position and bearing still call for it,
        // and removed otherwise.
        if (position != null && bearing > 0f) {
            addCircle(container,position!!,bearing)
        }
        else removeCircle(container)
    }
    fun addCircle(container: GestureController, location: LatLng, degrees: Float) {
        // The circle is created only once. A second call with new values keeps the existing
        // circle, so later changes must go through the move and radius transactions.
        if (marker == null) {
            marker = CircleGeoJson(container,this, enabled, location, degrees, fillColor,strokeColor)
        }
    }
    fun removeCircle(container: GestureController) {
        if (marker != null) {
            val circle = marker!!.circle
            container.removedItems.remove(this)
            // Transaction 1 on the circle's remote delegate removes it from the map.
            try {
                val delegate = circle.delegate as CircleDelegateProxy
                delegate.transact(delegate.obtainRequest(), 1)
            } catch (e: RemoteException) {
                throw RemoteCallException(21, e)
            }
            // The reference is cleared only after the transaction succeeds; on a RemoteException
            // the marker stays set.
            marker = null
        }
    }
}
