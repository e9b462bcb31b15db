/*
 * Hosts a map delegate inside a fragment and wires it up once the map is ready. flushPendingUpdate
 * configures UI settings, registers listener stubs through binder transactions, chooses between
 * the built-in and a custom location button, and attaches a GestureController for marker drags and
 * centred pinches. attachTouchController needs both viewCreated and a map, and both onViewCreated
 * and flushPendingUpdate call it, so whichever runs last builds the controller.
 * notifyCameraChanged labels each camera change it is given as a zoom or pan gesture in the
 * ZoomTracker behind cameraAdapter and emits a CameraChange. createFocusSquare turns the padded
 * visible area into a BoundingBox, and onCleanup tears the controller down.
 */
package app.map.overlay;

import avas.ride.taxi.maldives.passenger.R;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.background.CallbackAdapter;
import app.core3.DelegateHandler;
import app.dispatch7.CameraMove;
import app.dispatch7.LocationSourceConfig;
import app.emergency.BaseStyledFragment;
import app.messages.BoundingBox;
import app.messages.GeoPoint;
import app.messages.Size2;
import dispatch.MapEventDispatcher;
import errors.RemoteCallException;
import geo.GeoConverter;
import input.SafeClickListener;
import ipc.BinderProxy;
import app.logging.LogLevel;
import mapcamera.CameraUpdates;
import app.markers.MapHost;
import mapipc.MapDelegate;
import mapipc.UiSettingsDelegate;
import mapstubs.DelegateStub;
import mapstubs.ListenerStub;
import mapui.MapUiSettings;
import parcels.ParcelCompat;
import projection.MapProjection;
import signals.Signal;
import zoom.CameraChange;
import zoom.ZoomTracker;

/** 地图 Fragment 基类。 */
public abstract class BaseMapFragment extends MapBaseFragment implements MapHost, app.map.view.MapViewContract, Presenter {

	//region Fields
	public final HostBinder hostBinder = new HostBinder(this);

	/** 是否使用了自定义的定位按钮。 */
	public boolean hasCustomLocationButton = false;

	/** 是否使用地图自带的定位按钮。 */
	public boolean useDefaultButton = true;

	/**
	 * Its target is cast to ZoomTracker by notifyCameraChanged and onPaddingUpdated; while it is
	 * null, both return without touching a tracker.
	 */
	public CallbackAdapter cameraAdapter;
	public GestureController gestureController;

	public boolean extraFlag;

	/**
	 * moveCameraTo and moveCameraToSquare clear it just before each direct camera move.
	 */
	public boolean isMoving;

	/** 视图是否已创建。 */
	public boolean viewCreated;

	/**
	 * findLocationButton returns this cache before any view lookup, so once setLocationButton
	 * stores the custom button here, the built-in one is no longer searched for.
	 */
	public ImageView locationButton;
	public boolean gestureStarted;
	public boolean gestureActive;
	//endregion

	//region Static Methods
	public static void notifyCameraChanged(BaseMapFragment fragment, CameraPosition pos, boolean initiatedByMe) {
		if(fragment.cameraAdapter == null) {
			return;
		}

		// The square itself is discarded. A null result, when X is null or the camera has no
		// position, drops the whole change and the tracker keeps its old state.
		if(fragment.createFocusSquare() == null) {
			return;
		}

		CallbackAdapter adapter = fragment.cameraAdapter;
		boolean byGesture = fragment.gestureStarted || fragment.gestureActive;
		float zoom = pos.zoom;
		ZoomTracker tracker = (ZoomTracker) adapter.target;
		// lastZoom is compared with equals, so any difference at all, even 14.0 against 14.0001,
		// counts as a zoom change.
		boolean sameZoom = tracker.lastZoom.equals(zoom);
		boolean zoomChanged = !sameZoom;
		// The label is fixed once, on the first initiatedByMe change of a gesture. With zoom
		// gestures enabled and zoom going from 14.0 to 14.5 it becomes zooming, otherwise panning,
		// and later changes in that gesture keep it.
		if(initiatedByMe && byGesture && !tracker.zooming && !tracker.panning) {
			// 首次变化时判断本次手势是缩放还是平移。
			boolean zooming = (Boolean) tracker.zoomGesturesEnabled.value && !sameZoom;
			tracker.zooming = zooming;
			tracker.panning = !zooming;
		}
		// Without a gesture both labels are cleared, so the next gesture is labelled afresh.
		if(!byGesture) {
			tracker.zooming = false;
			tracker.panning = false;
		}
		MapHost host = (MapHost) tracker.host;
		// An initiatedByMe change ends settling and, during a pan, drops pendingTarget. A change
		// that is neither initiatedByMe nor gesture-driven also ends settling and resets the whole
		// tracker.
		if(initiatedByMe) {
			tracker.settling = false;
			if(tracker.panning) {
				tracker.pendingTarget = null;
			}
		} else if(!byGesture) {
			tracker.settling = false;
			tracker.reset();
		}
		// Stored before emitting, so the next call compares against this zoom.
		tracker.lastZoom = zoom;
		tracker.cameraChanges.onNext(new CameraChange(byGesture, initiatedByMe, zoomChanged));
	}
	//endregion

	//region Override Methods
	@Override
	public final void onCleanup() {
		// Runs only when a controller exists. It clears the controller's touch listener, selection
		// and drag point and unhooks the camera listener that the controller's constructor
		// installed.
		GestureController controller = this.gestureController;
		if(controller != null) {
			controller.touchListener = null;
			controller.selectedItem = null;
			controller.touchPoint = null;
			controller.map.setCameraListener(null);
			// attach is called with this controller on every overlay in all four collections;
			// attachAll walks a copy, so attach may change the collection it came from.
			controller.attachAll(controller.overlays.values());
			controller.attachAll(controller.removedItems);
			controller.attachAll(controller.updatedItems);
			controller.attachAll(controller.addedItems);
			// With the reference gone, the next attachTouchController builds a new controller.
			this.gestureController = null;
		}
	}

	/**
	 * After the superclass step, viewCreated is cleared so attachTouchController does nothing
	 * until onViewCreated runs again.
	 */
	@Override
	public final void T() {
		super.T();
		viewCreated = false;
	}

	/**
	 * Resyncs the tracker's lastZoom with the camera's current zoom, then emits on idleEvents; the
	 * signal goes out even when the tracker has no host.
	 */
	@Override
	public final void onPaddingUpdated() {
		CallbackAdapter adapter = this.cameraAdapter;
		if(adapter != null) {
			ZoomTracker tracker = (ZoomTracker) adapter.target;
			MapHost host = (MapHost) tracker.host;
			if(host != null) {
				MapBaseFragment fragment = (BaseMapFragment) host;
				CameraPosition position = fragment.map.getCameraPosition();
				float zoom;
				if(position != null) {
					zoom = position.zoom;
				} else {
					fragment.logger.report(new IllegalStateException("getCameraPosition is null on getting zoom level."));
					// With no camera position, -1 is stored, so the next notifyCameraChanged sees
					// a zoom change against any real zoom level.
					zoom = -1.0F;
				}
				tracker.lastZoom = zoom;
			}
			tracker.idleEvents.onNext(Signal.INSTANCE);
		}
	}

	/**
	 * viewCreated is set before the attachTouchController call at the end, which requires it.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		viewCreated = true;

		// The found button gets the icon and is pinned bottom-right with map_button_margin on its
		// right and bottom only; after setLocationButton has run, this is the custom button,
		// restyled the same way.
		ImageView btn = this.findLocationButton();
		if(btn != null) {
			btn.setImageResource(R.drawable.ic_location_button);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			int margin = F().getDimensionPixelSize(R.dimen.map_button_margin);
			//noinspection SuspiciousNameCombination
			params.setMargins(0, 0, margin, margin);
			btn.setLayoutParams(params);
		}
		// Builds the controller only if the map is already set; otherwise the call at the end of
		// flushPendingUpdate does it.
		attachTouchController();
	}

	/**
	 * Runs the superclass step, then queues a pre-draw listener carrying MapTask(this, 1) on X's
	 * view tree observer. When X is null it reports an error and carries on with the rest.
	 */
	@Override
	public void flushPendingUpdate() {
		super.flushPendingUpdate();
		View view = this.X;
		if(view != null) {
			ViewTreeObserver obs = view.getViewTreeObserver();
			obs.addOnPreDrawListener(new PreDrawListener(obs, new MapTask(this, 1)));
		} else {
			logger.report(new IllegalStateException("No view when maps is ready."));
		}

		DelegateHandler map = this.map;
		MapUiSettings settings = map.getUiSettings();
		BinderProxy mapDelegate = (MapDelegate) map.delegate;
		BinderProxy settingsDelegate = (UiSettingsDelegate) settings.delegate;

		// 初始化
		try {
			// Each remote call below turns a RemoteException into RemoteCallException, so one
			// failing call stops setup and skips every later registration and
			// attachTouchController.
			Parcel parcel = settingsDelegate.obtainData();
			parcel.writeInt(0);
			settingsDelegate.transact(parcel, 6);
		} catch(RemoteException e) {
			throw new RemoteCallException(21, e);
		}
		try {
			Parcel parcel = settingsDelegate.obtainData();
			parcel.writeInt(0);
			settingsDelegate.transact(parcel, 7);
		} catch(RemoteException e) {
			throw new RemoteCallException(21, e);
		}
		settings.apply();

		// Four listener stubs are registered in turn, each wrapped in a ListenerStub and written
		// as a binder interface into its own parcel: the event dispatcher, a fresh HostBinder and
		// two HostWatcher instances.
		MapEventDispatcher eventDispatcher = new MapEventDispatcher(this, 2);
		try {
			ListenerStub stub = new ListenerStub(eventDispatcher);
			Parcel parcel = mapDelegate.obtainData();
			ParcelCompat.writeInterface(parcel, stub);
			mapDelegate.transact(parcel, 28);
		} catch(RemoteException e) {
			throw new RemoteCallException(21, e);
		}

		HostBinder host = new HostBinder(this);
		try {
			ListenerStub stub = new ListenerStub(host, (byte) 0);
			Parcel parcel = mapDelegate.obtainData();
			ParcelCompat.writeInterface(parcel, stub);
			mapDelegate.transact(parcel, 30);
		} catch(RemoteException e) {
			throw new RemoteCallException(21, e);
		}

		HostWatcher onCameraIdleHostInvoker = new HostWatcher(this);
		try {
			ListenerStub stub = new ListenerStub(onCameraIdleHostInvoker);
			Parcel parcel = mapDelegate.obtainData();
			ParcelCompat.writeInterface(parcel, stub);
			mapDelegate.transact(parcel, 27);
		} catch(RemoteException e) {
			throw new RemoteCallException(21, e);
		}

		HostWatcher onCameraMoveStartedHostInvoker = new HostWatcher(this);
		try {
			ListenerStub stub = new ListenerStub(onCameraMoveStartedHostInvoker, (byte) 0);
			Parcel parcel = mapDelegate.obtainData();
			ParcelCompat.writeInterface(parcel, stub);
			mapDelegate.transact(parcel, 37);
		} catch(RemoteException e) {
			throw new RemoteCallException(21, e);
		}

		new LocationSourceConfig(2);
		try {
			DelegateStub delegate = new DelegateStub("com.google.android.gms.maps.internal.ILocationSourceDelegate", 5);
			Parcel parcel = mapDelegate.obtainData();
			ParcelCompat.writeInterface(parcel, delegate);
			mapDelegate.transact(parcel, 24);
		} catch(RemoteException e) {
			throw new RemoteCallException(21, e);
		}
		// The map's own location feature is enabled only when setLocationButton has not run before
		// this point.
		map.setLocationEnabled(!this.hasCustomLocationButton);
		// This call waits for a reply; the int read back is discarded and the reply parcel
		// recycled.
		try {
			Parcel parcel = mapDelegate.obtainData();
			parcel.writeInt(0);
			Parcel reply = mapDelegate.transactForReply(parcel, 20);
			reply.readInt();
			reply.recycle();
		} catch(RemoteException e) {
			throw new RemoteCallException(21, e);
		}
		this.attachTouchController();
	}
	//endregion

	//region Public Methods
	public final BoundingBox createFocusSquare() {
		// Returns null when X is null or the camera has no position. Otherwise the box is centred
		// on the camera target and spans the padded, marker-inset screen rect in degrees.
		DelegateHandler map = this.map;
		View view = X;
		if(view == null) {
			return null;
		}

		CameraPosition position = map.getCameraPosition();
		if(position == null) {
			logger.report(new IllegalStateException("getCameraPosition is null on getting focus square."));
			return null;
		}

		// Each side is inset by its padding plus the marker size. With a 1080x1920 view,
		// paddingTop 200, other padding 0 and marker size 100, bounds is (100, 300, 980, 1820)
		// with centre row y 1060.
		int margin = getMarkerSize();
		Rect bounds = new Rect(
				paddingLeft + margin,
				paddingTop + margin,
				view.getWidth() - paddingRight - margin,
				view.getHeight() - paddingBottom - margin);

		LatLng center = position.target;
		MapProjection projection = map.getProjection();
		// Left and right edge midpoints.
		LatLng sw = projection.fromScreenLocation(new Point(bounds.left, bounds.centerY()));
		LatLng ne = projection.fromScreenLocation(new Point(bounds.right, bounds.centerY()));

		// Top and bottom edge midpoints.
		LatLng h = projection.fromScreenLocation(new Point(bounds.centerX(), bounds.top));
		LatLng l = projection.fromScreenLocation(new Point(bounds.centerX(), bounds.bottom));
		// The rect centre is used only when the camera target is null; with uneven padding the two
		// points can differ.
		if(center == null) {
			center = projection.fromScreenLocation(new Point(bounds.centerX(), bounds.centerY()));
		}

		BoundingBox square = new BoundingBox(
				GeoConverter.toGeoPoint(center),
				new Size2(h.latitude - l.latitude, ne.longitude - sw.longitude)
		);
		return square;
	}

	public final ImageView findLocationButton() {
		// Any Throwable in the lookup is logged along with J()'s result and becomes null.
		try {
			if(this.locationButton != null) {
				return this.locationButton;
			}
			// Without a cached button, the search starts from the fragment E().B returns for
			// R.id.map_fragment, and each missing step returns null.
			Fragment mapFragment = this.E().B(R.id.map_fragment);
			if(mapFragment == null) {
				return null;
			}
			View root = mapFragment.X;
			if(root == null) {
				return null;
			}
			// View id 1 is looked up under that root, then id 2 under its parent; the result
			// counts only if it is an ImageView.
			View zoomTools = root.findViewById(1);
			if(zoomTools == null) {
				return null;
			}
			View buttons = (View) zoomTools.getParent();
			View cur = buttons.findViewById(2);
			if(cur != null && cur instanceof ImageView) {
				return (ImageView) cur;
			} else {
				return null;
			}
		} catch(Throwable ex) {
			this.logger.log(LogLevel.ERROR, ex, "Error on getMyLocationButton(), isAdded() = {}", new Object[]{this.J()});
			return null;
		}
	}

	/**
	 * 移动镜头。
	 */
	public final void moveCameraTo(final GeoPoint p) {
		// A null point is rejected before isMoving changes; a failure inside moveCamera is logged
		// with the point and not rethrown.
		if(p == null) {
			throw new IllegalArgumentException("point");
		}

		isMoving = false;
		final CameraMove update = CameraUpdates.newLatLng(GeoConverter.toLatLng(p));
		try {
			map.moveCamera(update);
		} catch(Exception e) {
			final String msg = "Exception during camera move. Target square: " + p.toString();
			logger.error(msg, e);
		}
	}


	/**
	 * 移动镜头。
	 */
	public final void moveCameraToSquare(final BoundingBox square) {
		// The update is built before isMoving is cleared, so if buildBoundsUpdate throws, isMoving
		// keeps its value; moveCamera failures are only logged.
		CameraMove update = buildBoundsUpdate(square);
		isMoving = false;
		try {
			map.moveCamera(update);
		} catch(Exception e) {
			final String msg = "Exception during camera move. Target square: " + square.toString();
			logger.error(msg, e);
		}
	}

	public final void setLocationButton(ImageView exposedButton) {
		// hasCustomLocationButton is what flushPendingUpdate reads to decide whether the map's
		// location feature is enabled.
		useDefaultButton = false;
		hasCustomLocationButton = true;
		Drawable icon = null;
		// The icon must be taken before locationButton is assigned below, since from then on
		// findLocationButton returns the custom button itself. With no built-in button the icon
		// stays null and the custom image is cleared.
		ImageView original = findLocationButton();
		if(original != null) {
			icon = original.getDrawable();
		}
		// Requires the concrete fragment to be a BaseStyledFragment; it backs both the posted
		// settings and the click action.
		BaseStyledFragment styled = (BaseStyledFragment) this;
		postMapAction(new MapSettingsApplier(styled));

		locationButton = exposedButton;
		locationButton.setImageDrawable(icon);
		locationButton.setOnClickListener(new SafeClickListener(new ActionConsumer(styled, 0)));
	}

	public final void attachTouchController() {
		// Needs a created view and a map. The controller is made once and reused, and every call
		// replaces its touchListener with a new ScanController.
		if(viewCreated && map != null) {
			if(gestureController == null) {
				// GestureController hooks into this parent only when it is a TouchableFrameLayout.
				ViewParent root = X.getParent();
				gestureController = new GestureController(map, root);
			}

			gestureController.touchListener = new ScanController(this);
		}
	}
	//endregion

	/** The gesture controller, under the name the styled fragments read it by. */
	public final GestureController getTouchController() {
		return gestureController;
	}

	/** Set by the host holding this map (app.host.ScreenHost): the location button's clicks go to its host. */
	public Presenter.MapClickHandler mapClickHandler;

	@Override
	public final Presenter.MapClickHandler getMapClickHandler() {
		return mapClickHandler;
	}

	/** Shows or hides the map's view, as the camera presenter's visible flag sets it. */
	@Override
	public final void setVisible(boolean visible) {
		X.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	/** Enables or disables the map's view, as the camera presenter's enabled flag sets it. */
	@Override
	public final void setEnabled(boolean enabled) {
		X.setEnabled(enabled);
	}

	/** Whether the location button shows its activated state while the location is followed. */
	public boolean highlightLocationButton;

	/** The interaction the presenter last set on this map. */
	public final MapSettings mapSettings = new MapSettings();

	/** The camera presenter's camera-change handler while it holds this fragment (CameraController). */
	public CallbackAdapter squarePresenter;
	/** Told when a camera animation started by the camera presenter ends. */
	public final AnimationCallback animationCallback = new AnimationCallback(this);
	/** Whether camera moves may animate; when false they jump. */
	public boolean animationsEnabled = true;
	/** The fragment's lifecycle state as the camera presenter reads it: 7 while resumed, 6 once paused. */
	public int lifecycleState;
	/** Whether the camera has come to rest after the last move. */
	public boolean cameraSettled = true;
	/** Whether a camera animation runs now. */
	public boolean animationRunning;

	@Override
	public void onResume() {
		super.onResume();
		// Set after super.onResume, so code inside the superclass's resume still reads the earlier
		// value.
		lifecycleState = 7;
	}

	@Override
	public void onPause() {
		// Set before super.onPause, so the paused value is already visible while the superclass
		// pauses.
		lifecycleState = 6;
		super.onPause();
	}

	/** The camera update that fits the square into the map (the one moveCameraToSquare moves by). */
	public final CameraMove cameraUpdateForSquare(final BoundingBox square) {
		return buildBoundsUpdate(square);
	}

	/** The map's location button, under the name the view binders use. */
	public final ImageView findMyLocationButton() {
		return findLocationButton();
	}

	/** Runs the action on the map: now when the map is here, else once it is ready. */
	public final void postMapAction(app.maps.MapReadyCallback action) {
		// With a map present, the action runs at once on the calling thread; otherwise it waits
		// for getMapAsync and gets the ready map cast to DelegateHandler.
		if (map != null) {
			action.onMapReady(map);
		} else {
			getMapAsync(ready -> action.onMapReady((DelegateHandler) ready));
		}
	}
}
