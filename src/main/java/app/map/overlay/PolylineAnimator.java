package app.map.overlay;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import app.geo.LatLngConverter;
import app.messages.GeoPoint;
import app.route.model.RouteLayer;
import app.route.model.RouteSegment;

/**
 * Draws the route step by step over 500 ms of linear animation, from an empty line up to the full
 * route.
 */
public final class PolylineAnimator implements ValueAnimator.AnimatorUpdateListener {
    public boolean errorReported;
    public final RouteOverlay owner;
    public float lastFraction;
    public final v3.n_2 polyline;
    public final ValueAnimator animator;

    public PolylineAnimator(RouteOverlay routeOverlay, v3.n_2 polyline) {
        this.owner = routeOverlay;
        // -1 marks that nothing has been drawn yet, so the first update starts from the route's
        // start point.
        this.lastFraction = -1.0F;
        this.polyline = polyline;
        this.polyline.b(new ArrayList<>());
        this.animator = new ValueAnimator();
        this.animator.setDuration(500L);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setFloatValues(0f, 1f);
        this.animator.addUpdateListener(this);
        this.animator.start();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float startFraction = this.lastFraction;
        float endFraction = animation.getAnimatedFraction();
        boolean firstIteration = false;
        // Each update adds only the part between the last and the current fraction, adding points
        // to what is already drawn.
        if (startFraction < endFraction) {
            float passedDistance = 0.0F;
            if (startFraction < 0) {
                firstIteration = true;
                startFraction = 0;
            }
            ArrayList currentPolyline = this.polyline.a();
            RouteLayer routeData = this.owner.routeData;
            // These checks can fail only if the animator reports fractions outside 0 to 1.
            if (endFraction < startFraction) {
                throw new RuntimeException("endRouteFraction is less then startRouteFraction; start = " + startFraction
                        + "; end = " + endFraction);
            }
            if (startFraction < 0.0F || startFraction > 1.0F || endFraction < 0.0F || endFraction > 1.0F) {
                throw new RuntimeException("endRouteFraction or startRouteFraction have wrong value; start = "
                        + startFraction + "; end = " + endFraction);
            }
            // An empty step needs no start point, because the line already ends there.
            if (startFraction == endFraction) {
                firstIteration = false;
            }
            // Точки маршрута между startDistance и endDistance
            ArrayList newPolyline = new ArrayList<>(2);
            float totalLength = routeData.totalLength;
            // Fractions become distances along the route; e.g. with a total length of 1000, 0.2 to
            // 0.5 covers 200 to 500.
            float startDistance = startFraction * totalLength;
            float endDistance = totalLength * endFraction;
            ArrayList segments = routeData.segments;
            int size = segments.size();
            int index = 0;
            while (index < size) {
                RouteSegment segment = (RouteSegment) segments.get(index);
                index++;
                GeoPoint segmentStart = segment.start;
                float segmentEnd = segment.length + passedDistance;
                // Segments ending before the start distance are skipped; only their lengths add to
                // passedDistance.
                if (segmentEnd >= startDistance) {
                    if (firstIteration) {
                        newPolyline.add(RouteLayer.interpolate(startDistance, passedDistance, segment));
                        firstIteration = false;
                    }
                    // The segment holding the end distance closes the step with its start point,
                    // if that lies inside the step, and an interpolated end point.
                    if (!(segmentEnd < endDistance)) {
                        if (passedDistance > startDistance) {
                            newPolyline.add(segmentStart);
                        }
                        newPolyline.add(RouteLayer.interpolate(endDistance, passedDistance, segment));
                        break;
                    }
                    // Segment starts in the middle of the step are added as they are.
                    if (passedDistance > startDistance) {
                        newPolyline.add(segmentStart);
                    }
                }
                passedDistance = segmentEnd;
            }
            for (Object newPoint : newPolyline) {
                currentPolyline.add(LatLngConverter.toLatLng((GeoPoint) newPoint));
            }
            this.polyline.b(currentPolyline);
            this.lastFraction = endFraction;

        } else if (startFraction > endFraction && !this.errorReported) {
            this.owner.logger.error(new IllegalArgumentException(
                    "endFraction is less then startFraction; start = " + startFraction + "; end = " + endFraction));
            this.errorReported = true;
        }
    }
}
