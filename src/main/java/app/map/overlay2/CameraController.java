/*
 * Drives the map camera for a bound map fragment and exposes its visibility, interaction flags and
 * map events as cells and event subjects. Camera requests go through moveCamera, which turns a
 * bounding box into a target fitted to the fragment's focus square and then either animates or
 * jumps there. A request made while no view is bound, or while a gesture is active, is kept in
 * deferredCameraUpdate and replayed by applyDeferredCamera, which binding calls. While an
 * animation runs, pendingCameraUpdate holds its request so that cancelCameraAnimation(true) can
 * finish it as a jump on unbind.
 */
package app.map.overlay2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import app.presenter3.ViewPresenter;
import app.presenter3.PropertyCell;
import app.background.CallbackAdapter;
import app.map.overlay.ViewBinder;
import app.map.overlay.BaseMapFragment;
import app.map.overlay.AnimationCallback;
import app.map.view.MapViewContract;
import app.map.location.LocationButtonState;
import app.route.model.ViewHost;
import app.payment.ValueExtractor;
import app.messages.BoundingBox;
import app.messages.GeoPoint;
import app.messages.Size2;
import app.util4.GeoUtils;
import camera.CameraMove;
import app.errors.WrappedException;
import app.subjects.EventSubject;
import app.geo.LatLngConverter;
import app.ui4.Transforms;
import ipc.BinderProxy;
import app.logging.Logger2;
import mapcamera.CameraUpdates;
import mapdelegate.MapDelegateProxy;

public final class CameraController extends ViewPresenter
{
	public final PropertyCell visibility;
	public final PropertyCell interactive;
	public final PropertyCell scrollable;
	public final PropertyCell zoomable;
	public final EventSubject visibilityListeners;
	public final EventSubject cameraMoveListeners;
	public final EventSubject cameraIdleListeners;
	public final EventSubject mapClickListeners;
	public final EventSubject mapLongClickListeners;
	public final Logger2 logger;
	/**
	 * Set as the fragment's squarePresenter while a view is bound and detached again on unbind.
	 */
	public final CallbackAdapter cameraChangeHandler;
	/**
	 * Map zoom captured on bind, -1 when the map reports no camera position, and null before any
	 * bind.
	 */
	public Float zoomLevel;
	public boolean gestureActive;
	public boolean idle;
	public boolean ready;
	/**
	 * Request waiting to be replayed by applyDeferredCamera; only one is kept, and a newer
	 * deferral replaces it.
	 */
	public CameraMove deferredCameraUpdate;
	public boolean animating;
	/**
	 * Request behind the running animation, stored with its original box rather than the fitted
	 * target; cancelCameraAnimation(false) leaves it in place.
	 */
	public CameraMove pendingCameraUpdate;

	public CameraController(final ViewHost host, final ValueExtractor valueExtractor)
	{
		super(host, valueExtractor);

		logger = Logger2.forClass(CameraController.class);
		visibility = new PropertyCell(this, LocationButtonState.INVISIBLE, new ViewBinder(20));
		interactive = new PropertyCell(this, Boolean.FALSE, new ViewBinder(21));
		scrollable = new PropertyCell(this, Boolean.FALSE, new ViewBinder(22));
		zoomable = new PropertyCell(this, Boolean.TRUE, new ViewBinder(23));
		visibilityListeners = new EventSubject();
		cameraMoveListeners = new EventSubject();
		cameraIdleListeners = new EventSubject();
		mapClickListeners = new EventSubject();
		mapLongClickListeners = new EventSubject();
		cameraChangeHandler = new CallbackAdapter(this, 17);
	}

	@Override
	public final void setValueAndNotify(final Object value)
	{
		final MapViewContract fragment = (MapViewContract)value;
		super.setValueAndNotify(fragment);
		// A new view starts with no gesture, animation or readiness state carried over from the
		// previous one.
		zoomLevel = null;
		gestureActive = false;
		idle = false;
		ready = false;
		animating = false;

		final BaseMapFragment view = (BaseMapFragment)fragment;
		view.squarePresenter = cameraChangeHandler;
		CameraPosition cameraPosition = view.map.getCameraPosition();
		float value1;

		if(cameraPosition != null)
		{
			value1 = cameraPosition.zoom;
		}
		else
		{
			// The error is reported rather than thrown, so binding still completes, with zoom -1.
			view.logger.reportError(new IllegalStateException("getCameraPosition is null on getting zoom level."));
			value1 = - 1;
		}

		zoomLevel = value1;
		// Runs last, so a request deferred while unbound is applied with the handler installed and
		// the zoom known.
		applyDeferredCamera();
	}

	@Override
	public final void clearValueAndNotify(final Object o)
	{
		final MapViewContract value = ((MapViewContract)o);
		super.clearValueAndNotify(value);
		// Replays the interrupted animated request as a jump before the handler is removed from
		// the fragment.
		cancelCameraAnimation(true);
		((BaseMapFragment)value).squarePresenter = null;
	}

	public final void moveCamera(final BoundingBox boundingBox, final boolean animate, final boolean rideDataMissing)
	{
		final MapViewContract view = (MapViewContract)boundItem;

		// Without a view the request is kept as a non-animated move, whatever animate says.
		if(view == null)
		{
			deferredCameraUpdate = new CameraMove(boundingBox, false, rideDataMissing);
			return;
		}

		final CameraMove cameraUpdate = new CameraMove(boundingBox, animate, rideDataMissing);
		// During a gesture every request is deferred and keeps its animate flag.
		var proceedAnyways = gestureActive;
		if(!proceedAnyways)
		{
			final CameraMove pending = pendingCameraUpdate;
			// The only case deferred here: an animated ride-data-missing request is running and
			// the new animated request has ride data. Every other combination goes ahead.
			if((pending == null) || !animating || !animate || !pending.rideDataMissing || rideDataMissing)
			{
				// Stops any running animation without replaying it, because this request replaces
				// it.
				cancelCameraAnimation(false);
				final BaseMapFragment view1 = (BaseMapFragment)boundItem;
				final BoundingBox focusSquare = view1 != null ? view1.createFocusSquare() : null;
				BoundingBox target;

				// Target rule: with no usable focus square, the padded box. If the focus square
				// covers the box, the box center with the focus size, or with the padded size when
				// ride data is missing and the focus square is strictly larger than it. Otherwise
				// the box itself. For example, focus 100x80 and box 50x40 with ride data gives the
				// box center at 100x80.
				if((focusSquare == null) || (focusSquare.size.width == 0) || (focusSquare.size.height == 0))
				{
					final Size2 size = Transforms.paddedSize(boundingBox);
					target = new BoundingBox(boundingBox.center, size);
				}
				else
				{
					if((focusSquare.size.width >= boundingBox.size.width) && (focusSquare.size.height >= boundingBox.size.height))
					{
						if(rideDataMissing)
						{
							final Size2 size1 = Transforms.paddedSize(boundingBox);
							if((focusSquare.size.width > size1.width) && (focusSquare.size.height > size1.height)) target = new BoundingBox(boundingBox.center, size1);
							else target = new BoundingBox(boundingBox.center, focusSquare.size);
						}
						else target = new BoundingBox(boundingBox.center, focusSquare.size);
					}
					else target = boundingBox;
				}

				// Value comparison of the current focus square and the new target.
				final boolean sameBox;
				// The camera is left alone when the target equals the focus square by reference,
				// or by center and both sizes; any running animation was still cancelled above.
				if(focusSquare == target)
				{
					sameBox = true;
				}
				else if((focusSquare != null) && GeoUtils.sameLatLng(focusSquare.center, target.center))
				{
					final Size2 focusSize = focusSquare.size;
					final Size2 targetSize = target.size;
					if(focusSize == targetSize)
					{
						sameBox = true;
					}
					else if((focusSize != null) && (targetSize != null) && GeoUtils.sameValue(focusSize.width, targetSize.width))
					{
						sameBox = GeoUtils.sameValue(focusSize.height, targetSize.height);
					}
					else
					{
						sameBox = false;
					}
				}
				else
				{
					sameBox = false;
				}

				if(!sameBox)
				{
					// A zero-area box with ride data present is shown by centering on its point
					// instead of fitting a square.
					boolean emptySize = (boundingBox.size.width == 0) || (boundingBox.size.height == 0);
					if(animate)
					{
						animating = true;
						// Remembers the requested box so cancelCameraAnimation(true) can jump
						// there if the animation is cut off.
						pendingCameraUpdate = new CameraMove(boundingBox, true, rideDataMissing);
						final BaseMapFragment mapFragment = (BaseMapFragment)view;
						if(! emptySize || rideDataMissing)
						{
							final Logger2 fragmentLogger = mapFragment.logger;
							final AnimationCallback callback = mapFragment.animationCallback;
							// Animates only when the fragment's lifecycle state is at least 7 and
							// animations are enabled; otherwise it jumps to the square.
							if((mapFragment.lifecycleState >= 7) && mapFragment.animationsEnabled)
							{
								final app.dispatch7.CameraMove update = mapFragment.cameraUpdateForSquare(target);
								mapFragment.cameraSettled = false;
								mapFragment.animationRunning = true;
								try
								{
									mapFragment.map.animateCamera(update, 1100, callback);
								}
								catch(Exception exception)
								{
									// If fitting the square fails, a second 1100 ms animation to
									// the target center is tried, and a second failure is only
									// logged.
									fragmentLogger.logError("Exception during camera animation. Target square: " + target.toString(), exception);
									final app.dispatch7.CameraMove pointUpdate = CameraUpdates.newLatLng(LatLngConverter.toLatLng(target.center));
									try
									{
										mapFragment.map.animateCamera(pointUpdate, 1100, callback);
									}
									catch(Exception pointException)
									{
										fragmentLogger.logError("Exception during camera animation. Target point: " + target.center.toString(), pointException);
									}
								}
							}
							else
							{
								mapFragment.moveCameraToSquare(target);
							}
						}
						else
						{
							final GeoPoint point = target.center;
							if(point == null)
							{
								// A null center throws before any map call is made.
								throw new IllegalArgumentException("point");
							}
							if((mapFragment.lifecycleState >= 7) && mapFragment.animationsEnabled)
							{
								final app.dispatch7.CameraMove update = CameraUpdates.newLatLng(LatLngConverter.toLatLng(point));
								mapFragment.cameraSettled = false;
								mapFragment.animationRunning = true;
								try
								{
									mapFragment.map.animateCamera(update, 1100, mapFragment.animationCallback);
								}
								catch(Exception exception)
								{
									mapFragment.logger.logError("Exception during camera animation. Target point: " + point.toString(), exception);
								}
							}
							else
							{
								mapFragment.moveCameraTo(point);
							}
						}
					}
					else
					{
						if(! emptySize || rideDataMissing)
						{
							((BaseMapFragment)view).moveCameraToSquare(target);
						}
						else
						{
							final GeoPoint point = target.center;
							((BaseMapFragment)view).moveCameraTo(point);
						}
					}
				}

				return;
			}
		}

		// Reached during a gesture or in the deferral case above; applyDeferredCamera replays it
		// when called again with no gesture active.
		deferredCameraUpdate = cameraUpdate;
	}

	/**
	 * Replays the deferred request through moveCamera unless a gesture is active, then clears it.
	 */
	public final void applyDeferredCamera()
	{
		final CameraMove pendingCameraUpdate = deferredCameraUpdate;
		if((pendingCameraUpdate != null) && ! gestureActive)
		{
			moveCamera((BoundingBox)pendingCameraUpdate.target, pendingCameraUpdate.animate, pendingCameraUpdate.rideDataMissing);
			deferredCameraUpdate = null;
		}
	}

	/**
	 * Does nothing unless an animation is running. It stops the camera through the delegate when a
	 * view is bound, drops any deferred request and clears the animating flag. With replayPending
	 * it then jumps to the pending request's box and forgets it.
	 */
	public final void cancelCameraAnimation(final boolean replayPending)
	{
		if(animating)
		{
			final MapViewContract fragment = (MapViewContract)boundItem;
			if(fragment != null)
			{
				final app.core3.DelegateHandler map = ((BaseMapFragment)fragment).map;
				// Remote call 8 on the map delegate; remote failures are rethrown unchecked.
				try
				{
					final BinderProxy delegate = (MapDelegateProxy)map.delegate;
					delegate.transactVoid(delegate.obtainRequest(), 8);
				}
				catch(RemoteException exception)
				{
					throw new WrappedException(21, exception);
				}
			}
			deferredCameraUpdate = null;
			animating = false;
			if(replayPending)
			{
				if(pendingCameraUpdate != null)
				{
					// Replayed with animate false so the camera lands on the box at once.
					moveCamera((BoundingBox)pendingCameraUpdate.target, false, pendingCameraUpdate.rideDataMissing);
					pendingCameraUpdate = null;
				}
			}
		}
	}
}
