/*
 * Sits in front of the map's touch handling when its root is a TouchableFrameLayout:
 * transformTouch rewrites events on their way in, and dispatchTouchEvent decides whether an event
 * is taken. transformTouch tracks at most two pointers and blanks the coordinates of the rest.
 * During a pinch it rebuilds the first two pointers symmetrically around the camera centre, so
 * zoom pivots there. dispatchTouchEvent gives the double-tap detector first chance, hit-tests
 * touchTargets on down, then moves the picked overlay's MapMarker under the finger and reports the
 * drag through dispatchDrag. Both methods pass events through while enabled is false.
 */
package app.map.overlay;

import android.graphics.Point;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.google.android.gms.maps.model.LatLng;
import com.lanviren.taxi.android.view.TouchableFrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import app.core3.DelegateHandler;
import app.messages.GeoPoint;
import dispatch.CameraMoveDispatcher;
import geo.GeoConverter;
import gestures.GestureDetectorHolder;
import input.TouchInterceptor;
import logging.Logger;
import markers.MapMarker;
import projection.MapProjection;

/**
 * 手势操作控制器。
 */
public final class GestureController implements TouchInterceptor {
	//region Fields
	/** 日志输出。 */
	public final Logger log = Logger.getLogger(GestureController.class);

	/** 标注列表，按标注索引。 */
	public final HashMap<MapMarker, MapOverlay> overlays = new HashMap<>();
	/**
	 * BaseMapFragment.onCleanup calls attach on every overlay in these three sets and in overlays.
	 */
	public final HashSet<MapOverlay> addedItems = new HashSet<>();
	public final HashSet<MapOverlay> removedItems = new HashSet<>();
	public final HashSet<MapOverlay> updatedItems = new HashSet<>();

	public final DelegateHandler map;

	/** 可触摸的标注列表。 */
	public final LinkedList<MarkerOverlay> touchTargets;

	/**
	 * Ids of the pointers transformTouch tracks; ACTION_POINTER_DOWN adds one only while fewer
	 * than two are held.
	 */
	public final ArrayList<Integer> activePointers;

	/**
	 * Null when the root is not a TouchableFrameLayout; dispatchTouchEvent then skips the
	 * double-tap check.
	 */
	public GestureDetectorHolder gestureDetector;

	/**
	 * Chosen on ACTION_DOWN by the hit test and cleared on ACTION_UP or ACTION_CANCEL.
	 */
	public MapOverlay selectedItem;

	/** 拖拽时的触摸位置。 */
	public Point touchPoint;

	/** 拖拽点相对手指的纵向偏移。 */
	public final float touchRadius;

	/** 中心点。 */
	public Point centerPoint;
	/** 是否正在双指缩放。 */
	public boolean pinching;

	/**
	 * Gets every event after pointer filtering, before any pinch rewrite.
	 */
	public ScanController touchListener;

	/**
	 * Gates both the centred pinch rewrite and the double-tap zoom step.
	 */
	public boolean scaleEnabled;
	public float startZoom;
	/**
	 * Starts false, so both touch methods pass events through until it is set.
	 */
	public boolean enabled;
	//endregion

	//region Methods
	//region Constructors
	/**
	 * 获取一个地图手势控制器。
	 *
	 * @param map 指定地图。
	 * @param root UI 接触点。
	 */
	public GestureController(final DelegateHandler map, final ViewParent root) {
		this.map = map;
		// BaseMapFragment.onCleanup clears this listener again.
		map.setCameraListener(new CameraMoveDispatcher(1, this, map));

		// 初始化触摸目标列表。
		this.touchTargets = new LinkedList<>();
		this.activePointers = new ArrayList<>(2);


		// 将自身设为监听目标。
		if(root instanceof TouchableFrameLayout) {
			TouchableFrameLayout touchable = (TouchableFrameLayout) root;
			touchable.setListener(this);
			// 48 dp rounded to pixels, e.g. 132 at density 2.75. With any other root, touchRadius
			// is 0, no detector is made and the controller is not registered as a listener.
			final float rawtouchRadius = 48F;
			this.touchRadius = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rawtouchRadius, touchable.getResources().getDisplayMetrics()));
			this.gestureDetector = new GestureDetectorHolder(touchable.getContext(), new DoubleTapListener(this, map));
		} else {
			this.touchRadius = 0;
		}
	}
	//endregion

	//region Public Methods
	/** 返回指定 Overlay 对应的标注。 */
	public final MapMarker findOverlayKey(final MapOverlay overlay) {
		MapMarker tag = null;

		// Linear scan comparing by equals; returns null when no marker maps to the overlay.
		for(Map.Entry<MapMarker, MapOverlay> pair : this.overlays.entrySet()) {
			if(overlay.equals(pair.getValue())) {
				tag = pair.getKey();
				break;
			}
		}

		return tag;
	}

	public final void attachAll(Collection<? extends MapOverlay> item) {
		// Walks a copy, so attach may change the source collection.
		for(MapOverlay t : new ArrayList<>(item)) {
			t.attach(this);
		}
	}

	@Override
	public final MotionEvent transformTouch(final MotionEvent e) {
		if (!enabled) return e;
		switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				activePointers.add(e.getPointerId(0));
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				if (activePointers.size() < 2) activePointers.add(e.getPointerId(e.getActionIndex()));
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// Removes by Integer value, not by list index.
				activePointers.remove(Integer.valueOf(e.getPointerId(e.getActionIndex())));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				activePointers.clear();
				break;
		}

		MotionEvent e2 = e;
		if (e.getActionMasked() == MotionEvent.ACTION_MOVE ||
			e.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN ||
			e.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
			int pc = e.getPointerCount();
			// With three fingers of ids 0, 1 and 2 and only 0 and 1 tracked, the copy sets finger
			// 2 to (-1, -1); the original event is left as is.
			if (pc > 2) {
				// 超出前两个活动手指的坐标置为 -1。
				MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pc];
				MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pc];
				for (int n = 0; n < pc; n++) {
					MotionEvent.PointerCoords coord = new MotionEvent.PointerCoords();
					e.getPointerCoords(n, coord);
					if (!activePointers.contains(e.getPointerId(n))) {
						coord.x = -1;
						coord.y = -1;
					}
					coords[n] = coord;
					MotionEvent.PointerProperties prop = new MotionEvent.PointerProperties();
					e.getPointerProperties(n, prop);
					props[n] = prop;
				}
				e2 = MotionEvent.obtain(e.getDownTime(), e.getEventTime(), e.getAction(), pc, props, coords, e.getMetaState(), e.getButtonState(), e.getXPrecision(), e.getYPrecision(), e.getDeviceId(), e.getEdgeFlags(), e.getSource(), e.getFlags());
			}
		}
		if (touchListener != null) touchListener.handleTouch(e2);

		final int n = e2.getPointerCount();
		// Pinch mode starts with a second pointer and lasts until up or cancel. On entry scrolling
		// is turned off and the camera target's screen point is fixed as centerPoint.
		if(scaleEnabled && (n > 1 || pinching)) {
			if(centerPoint == null) {
				this.map.getUiSettings().setScrollEnabled(false);
				LatLng center = this.map.getCameraPosition().target;
				centerPoint = this.map.getProjection().toScreenLocation(center);
			}
			// The fingers keep half their gaps but sit mirrored around centerPoint, pointer 0
			// always up-left. Fingers at (100, 400) and (500, 700) with centre (540, 960) become
			// (340, 810) and (740, 1110): still 500 px apart, midpoint on the centre.
			if(n>1) {
				// 以镜头中心为对称点重新摆放两个手指，使缩放围绕中心进行。
				pinching = true;
				MotionEvent.PointerCoords[] _coords = new MotionEvent.PointerCoords[n];
				for(int i=0;i<n;i++) {
					MotionEvent.PointerCoords coord = new MotionEvent.PointerCoords();
					e2.getPointerCoords(i, coord);
					_coords[i] = coord;
				}
				float s = e2.getX(0);
				float s0 = e2.getY(0);
				float e1 = e2.getX(1);
				float e0 = e2.getY(1);
				float w = Math.abs(e1-s)/2;
				float h = Math.abs(e0-s0)/2;
				_coords[0].x = centerPoint.x - w;
				_coords[0].y = centerPoint.y - h;
				_coords[1].x = centerPoint.x + w;
				_coords[1].y = centerPoint.y + h;
				MotionEvent.PointerProperties[] _props = new MotionEvent.PointerProperties[n];
				for(int i=0;i<n;i++) {
					MotionEvent.PointerProperties props = new MotionEvent.PointerProperties();
					e2.getPointerProperties(i, props);
					_props[i] = props;
				}
				MotionEvent out = MotionEvent.obtain(e2.getDownTime(), e2.getEventTime(), e2.getAction(), n, _props, _coords, e2.getMetaState(), e2.getButtonState(), e2.getXPrecision(), e2.getYPrecision(), e2.getDeviceId(), e2.getEdgeFlags(), e2.getSource(), e2.getFlags());
				// The filtered copy was made here and is recycled; the caller's event is left
				// alone.
				if (e2 != e) e2.recycle();
				return out;
			} else {
				// With one finger left during a pinch, scrolling stays off until up or cancel. The
				// event after that reaches the branch below, which clears centerPoint and turns
				// scrolling back on.
				int action = e2.getActionMasked();
				if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
					pinching = false;
				}
			}
		} else {
			centerPoint = null;
			this.map.getUiSettings().setScrollEnabled(true);
		}
		return e2;
	}

	/**
	 * Any Throwable from setting the flag or from the callback is logged and not rethrown, so
	 * touch handling goes on.
	 */
	public final void dispatchDrag(final LatLng pos, boolean dragging) {
		try {
			selectedItem.dragging = dragging;
			if(this.selectedItem.callback != null) {
				final GeoPoint p = GeoConverter.toGeoPoint(pos);
				selectedItem.callback.accept(p, dragging);
			}
		} catch(Throwable t) {
			this.log.report(t);
		}
	}

	@Override
	public final boolean dispatchTouchEvent(final MotionEvent e) {
		if (!enabled) return false;
		// An event the double-tap detector consumes ends handling here.
		if (gestureDetector != null && ((GestureDetector) gestureDetector.detector).onTouchEvent(e)) return true;

		MapProjection projection = null;
		switch(e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			{
				// Each target's rect is its projected point shifted by size times anchor: a 60x80
				// marker anchored (0.5, 1) at (300, 500) covers x 270 to 330, y 420 to 500. Among
				// hits the lowest latitude wins, and on ties the later target.
				MarkerOverlay selected = null;
				projection = this.map.getProjection();
				final float x = e.getX();
				final float y = e.getY();
				for(MarkerOverlay overlay : this.touchTargets) {
					final Point pp = projection.toScreenLocation(overlay.position);
					MarkerStyle options = overlay.style;
					final float loc_left = pp.x - options.width * options.getAnchorX();
					final float loc_top = pp.y - options.height * options.getAnchorY();
					if(x >= loc_left && x <= loc_left + options.width && y >= loc_top && y <= loc_top + options.height) {
						if(selected == null || overlay.position.latitude <= selected.position.latitude) {
							selected = overlay;
						}
					}
				}
				this.selectedItem = selected;
				break;
			}
			// Moves fall through to the drag update below, using the item chosen on down.
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// Ends a drag with a final report at the overlay's position and takes the event;
				// without a selection the event is not taken.
				if(selectedItem != null) {
					dispatchDrag(selectedItem.position, false);
					selectedItem = null;
					touchPoint = null;
					return true;
				} else {
					return false;
				}
			// Pointer down and up events are left to the map.
			default:
				return false;
		}
		if(this.selectedItem != null) {
			// The drag point sits touchRadius above the finger, e.g. finger y 900 and radius 132
			// give y 768; a hit on ACTION_DOWN already moves the marker there.
			this.touchPoint = new Point(Math.round(e.getX()), Math.round(e.getY() - this.touchRadius));

			if(projection == null) {
				projection = this.map.getProjection();
			}
			final LatLng selectedLatLng = projection.fromScreenLocation(this.touchPoint);

			MapMarker tag = findOverlayKey(selectedItem);
			// 更新标注位置。
			tag.setPosition(selectedLatLng);
			// 派发事件。
			dispatchDrag(selectedLatLng, true);
			return true;
		} else {
			return false;
		}
	}
	//endregion
	//endregion
}
