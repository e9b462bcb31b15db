/*
 * Turns a double tap that did not change the zoom into a zoom step sent to the map over binder
 * calls. The zoom at the double tap's down event is saved in the controller's startZoom, and the
 * up event compares against it. Works only while the controller's scaleEnabled is set.
 */
package app.map.overlay;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.core3.DelegateHandler;
import checks.Checks;
import errors.RemoteCallException;
import ipc.BinderProxy;
import mapcamera.CameraUpdates;
import mapipc.MapDelegate;
import parcels.ParcelCompat;
import wrappers.WrappedObject;
import wrappers.WrappedObjectStub;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
	//region Fields
	public final GestureController controller;
	public final DelegateHandler map;
	//endregion

	//region Constructor
	public DoubleTapListener(final GestureController controller, final DelegateHandler map) {
		this.controller = controller;
		this.map = map;
	}
	//endregion

	//region Override Methods
	@Override
	public final boolean onDoubleTapEvent(final MotionEvent e) {
		GestureController controller = this.controller;
		if(controller.scaleEnabled) {
			if(e.getAction() == MotionEvent.ACTION_DOWN) {
				// Saved on the controller so the up event of the same double tap can compare
				// against it.
				controller.startZoom = this.map.getCameraPosition().zoom;
			} else if(e.getAction() == MotionEvent.ACTION_UP && controller.startZoom == this.map.getCameraPosition().zoom) {
				// 双击未改变缩放时，以动画方式放大一级。
				WrappedObject update;
				// The camera update comes from factory transaction 1 with an empty parcel. A
				// missing factory or a null binder in the reply throws before anything reaches the
				// map.
				try {
					BinderProxy factory = CameraUpdates.delegate;
					Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized");
					Parcel reply = factory.transactForReply(factory.obtainData(), 1);
					update = WrappedObjectStub.asInterface(reply.readStrongBinder());
					reply.recycle();
					Checks.requireNonNull(update);
				} catch(RemoteException ex) {
					throw new RemoteCallException(21, ex);
				}
				try {
					BinderProxy delegate = (MapDelegate) this.map.delegate;
					Parcel parcel = delegate.obtainData();
					ParcelCompat.writeInterface(parcel, update);
					// The update, the int 400 and a null interface are written in that order for
					// transaction 7.
					parcel.writeInt(400);
					ParcelCompat.writeInterface(parcel, null);
					delegate.transact(parcel, 7);
					return true;
				} catch(RemoteException ex) {
					throw new RemoteCallException(21, ex);
				}
			}
		}
		// Reached by every other event and by an up whose zoom differs exactly from startZoom,
		// e.g. 14.0 at down and 15.0 at up, so nothing is sent.
		return false;
	}
	//endregion
}
