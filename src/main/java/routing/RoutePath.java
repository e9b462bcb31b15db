// Written from its callers (WalletEventRouter kind 16): the route the ride follows, as a list of points.
package routing;

import java.util.ArrayList;

/** The points of a followed route, in order; each point gives its position. */
public final class RoutePath {
    /** The route's points (RoutePath.Point), in order. */
    public final ArrayList points = new ArrayList();

    public Point getPoint(int index) {
        return (Point) points.get(index);
    }

    /** One point of the route. */
    public static final class Point {
        public final messages.Coordinates position;

        public Point(messages.Coordinates position) {
            this.position = position;
        }

        public messages.Coordinates getPosition() {
            return position;
        }
    }
}
