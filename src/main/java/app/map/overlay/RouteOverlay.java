package app.map.overlay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.core3.DelegateHandler;
import app.errors.WrappedException;
import app.geo.LatLngConverter;
import app.logging.Logger2;
import app.messages.GeoPoint;
import app.route.model.RouteLayer;
import avas.ride.taxi.maldives.passenger.R;

/**
 * Draws a route polyline on the map, either drawn at once or animated.
 */
public final class RouteOverlay {

  public final Logger2 logger;
  public final DelegateHandler map;

  /** Данные маршрута: сегменты и точки */
  public RouteLayer routeData;
  public v3.n_2 polyline;
  public PolylineAnimator animator;

  public final float strokeWidth, outlineWidth;
  public final int color;
  public List points;
  public boolean drawn;

  public RouteOverlay(Context context, DelegateHandler map) {
    logger = Logger2.forClass(RouteOverlay.class);
    this.map = map;

    // strokeWidth and color come from app resources; the outline has the same width as the stroke.
    strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.route_stroke_width);
    color = context.getColor(R.color.route_line);
    outlineWidth = strokeWidth;
  }

  /**
   * Removes the line from the map and stops any animation; the animated point list is emptied as
   * well.
   */
  public final void clearPolyline() {
    if (polyline != null) {
      try {
        c3.a_2 delegate = (i3.d_2) polyline.a;
        delegate.Z(delegate.U(), 1);
      } catch (RemoteException e) {
        throw new WrappedException(21, e);
      }
      polyline = null;
    }
    if (animator != null) {
      ValueAnimator valueAnimator = animator.animator;
      valueAnimator.cancel();
      valueAnimator.removeAllUpdateListeners();
      // Reset so an update that was already queued starts from scratch instead of adding to stale
      // points.
      animator.lastFraction = -1.0F;
      v3.n_2 animatedPolyline = animator.polyline;
      ArrayList animatedPoints = animatedPolyline.a();
      animatedPoints.clear();
      animatedPolyline.b(animatedPoints);
      animator = null;
    }
  }

  /**
   * Рисует ломаную линию, огибающую маршрут
   *
   * @param animate Следует ли анимировать отрисовку маршрута
   */
  public final void drawPolyline(boolean animate) {
    // Always clears first, so the null check below always holds and a new polyline is created each
    // time.
    clearPolyline();

    if (this.polyline == null) {
      v3.o_2 options = new v3.o_2();
      // Points are given at creation time; they are replaced below, or emptied by the animator.
      options.B = points;
      options.f = true;
      options.b = strokeWidth;
      options.c = color;
      options.v = new v3.c_2(1);
      options.w = new v3.c_2(1);
      options.d = 100.0F;

      try {
        this.polyline = map.addPolyline(options);
      } catch (RuntimeException e) {
        RuntimeException ex = new RuntimeException(
            "Failed to add polyline with options: " + options, e
        );
        throw ex;
      }
    }
    if (animate) {
      this.animator = new PolylineAnimator(this, this.polyline);
      return;
    }
    // Without animation the whole route is set at once from routeData, which must be set by now.
    ArrayList geoPoints = routeData.points;
    ArrayList routePoints = new ArrayList<>(geoPoints.size());
    for (Object geoPoint : geoPoints) routePoints.add(LatLngConverter.toLatLng((GeoPoint) geoPoint));
    this.polyline.b(routePoints);
  }
}
