package app.routing;

import app.messages.GeoPoint;
import app.rx.Observable;

/**
 * Works out the route place of a point picked on the map (its address and position in the route);
 * the stream gives the result when it is known.
 */
public interface RouteComputer {
    Observable computeRoute(GeoPoint point);
}
