/*
 * Models a polyline route as points plus the segments derived from them, with per-segment and
 * total lengths, drawn through a RouteOverlay while attached to a map host. setPoints rebuilds the
 * segments and redraws if the overlay is drawing. setRenderer sets a line pattern from routeType
 * and syncs the overlay's drawn state with enabled. interpolate finds the point at a given
 * distance within one segment.
 */
package app.route.model;

import app.map.overlay.RouteOverlay;
import app.markers.MapHost;
import app.messages.GeoPoint;
import app.emergency.BaseStyledFragment;
import app.pattern.DotPatternItem;
import app.pattern.GapPatternItem;
import app.pattern.LinePatternItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RouteLayer extends BaseMapItem {
    public final String routeType;
    public ArrayList points;
    /**
     * n points give n - 1 segments, so a single point gives none.
     */
    public ArrayList segments;
    /**
     * The sum of segment lengths, in the units GeoUtils.distanceMetersLatLng returns.
     */
    public float totalLength;
    public boolean enabled = true;
    public boolean rerouting;
    public RouteOverlay renderer;

    public RouteLayer(String routeType) {
        this.routeType = routeType;
        this.points = new ArrayList<>();
        this.segments = new ArrayList<>();
    }

    /**
     * distance is measured along the whole route and current is the distance at the segment's
     * start. For current 100, length 50 and distance 125, the ratio is 0.5, giving the midpoint in
     * latitude and longitude. The exact ends return the stored points themselves.
     */
    public static GeoPoint interpolate(float distance, float current, RouteSegment segment) {
        GeoPoint start = segment.start;
        GeoPoint end = segment.end;
        if (distance == current) {
            return start;
        }
        if (distance == current + segment.length) {
            return end;
        }
        double lat = start.latitude;
        double ratio = (distance - current) / segment.length;
        return new GeoPoint(
                Double.valueOf(lat + (end.latitude - start.latitude) * ratio),
                Double.valueOf(start.longitude + (end.longitude - start.longitude) * ratio)
        );
    }

    public final void setRenderer(RouteOverlay overlay) {
        RouteOverlay existing = this.renderer;
        // The old overlay is cleared only when a different one replaces it.
        if (existing != overlay && existing != null) {
            existing.clearPolyline();
        }
        this.renderer = overlay;
        if (overlay != null) {
            String type = this.routeType;
            // CONNECTIVE_ROUTE gets a dot then a gap as wide as the stroke, ARRIVE_ROUTE gets dots
            // only, and any other type gets no pattern.
            if (!type.equals("CONNECTIVE_ROUTE")) {
                if (!type.equals("ARRIVE_ROUTE")) {
                    overlay.points = null;
                } else {
                    overlay.points = Collections.singletonList(new DotPatternItem());
                }
            } else {
                overlay.points = Arrays.asList(new LinePatternItem[]{new DotPatternItem(), new GapPatternItem(overlay.strokeWidth)});
            }
            overlay.routeData = this;
            boolean enabled = this.enabled;
            boolean waiting = this.rerouting;

            // Drawing changes only when the overlay's drawn flag differs from enabled.
            if (overlay.drawn != enabled) {
                overlay.drawn = enabled;

                if (enabled) {
                    overlay.drawPolyline(waiting);
                } else {
                    overlay.clearPolyline();
                }
            }
        }
    }

    public final void setPoints(List list) {
        // The lists are replaced rather than cleared, and null or empty input leaves them empty
        // with length zero.
        this.points = new ArrayList();
        this.segments = new ArrayList();
        this.totalLength = 0;
        if (list != null && !list.isEmpty()) {
            this.points.addAll(list);
            int n = this.points.size();
            for (int i = 0; i < n - 1; ++i) {
                RouteSegment segment = new RouteSegment(
                        (GeoPoint) this.points.get(i),
                        (GeoPoint) this.points.get(i + 1)
                );
                this.totalLength += segment.length;
                this.segments.add(segment);
            }
        }
        RouteOverlay overlay = this.renderer;
        // A redraw happens only if the overlay is drawing, and it always passes false whatever
        // rerouting holds.
        if (overlay != null && overlay.drawn) {
            overlay.drawPolyline(false);
        }
    }

    @Override
    public final void onDetach(Object obj) {
        MapHost host = (MapHost) obj;
        setRenderer((RouteOverlay) null);
    }

    @Override
    public final void onAttach(Object obj) {
        BaseStyledFragment fragment = (BaseStyledFragment) ((MapHost) obj);
        setRenderer(new RouteOverlay(fragment.getOverlayContext(), fragment.map));
    }

    public final void setEnabled(boolean value) {
        // A repeated value does nothing, and with no renderer only the flag is stored until
        // setRenderer applies it.
        if (this.enabled != value) {
            this.enabled = value;
            RouteOverlay routeOverlay = this.renderer;
            if (routeOverlay != null) {
                boolean waiting = this.rerouting;

                if (routeOverlay.drawn != value) {
                    routeOverlay.drawn = value;

                    if (value) {
                        routeOverlay.drawPolyline(waiting);
                    } else {
                        routeOverlay.clearPolyline();
                    }
                }
            }
        }
    }
}
