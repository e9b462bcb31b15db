package routing;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import transit.Stop;

/**
 * A route drawn over the map, of a type such as "CONNECTIVE_ROUTE": its stops give the points,
 * consecutive points the straight lines, until a road geometry replaces them. callback is told
 * once when the overlay is removed.
 */
public final class RouteOverlay {
    /** One straight piece of the route. */
    public static final class Line {
        public final Stop from;
        public final Stop to;

        public Line(Stop from, Stop to) {
            this.from = from;
            this.to = to;
        }
    }

    public final String type;
    public final List<Stop> points = new ArrayList<>();
    public final List<Line> lines = new ArrayList<>();
    /** The road geometry along the stops, or null while only straight lines are known. */
    public List<Stop> geometry;
    public Consumer<RouteOverlay> callback;

    public RouteOverlay(String type) {
        this.type = type;
    }

    /** Sets the stops the route passes and draws straight lines between them. */
    public void setStops(List<Stop> stops) {
        points.clear();
        lines.clear();
        if (stops != null) {
            points.addAll(stops);
        }
        rebuildLines();
    }

    /** Sets the road geometry; the lines follow it, or the stops again when it is null. */
    public void setGeometry(List<Stop> geometry) {
        this.geometry = geometry;
        lines.clear();
        rebuildLines();
    }

    private void rebuildLines() {
        List<Stop> path = geometry != null ? geometry : points;
        for (int i = 0; i + 1 < path.size(); i++) {
            lines.add(new Line(path.get(i), path.get(i + 1)));
        }
    }
}
