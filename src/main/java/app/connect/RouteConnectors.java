// Written from its callers (app.maps.RoutePresenter): the two short lines that join the pickup marker to the route's start and the route's end to the destination.
package app.connect;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.messages.GeoPoint;
import app.route.model.RouteLayer;

public final class RouteConnectors {
    /** Told each connector line made, so it is drawn. */
    public final Consumer added;
    public Object startConnector;
    public Object endConnector;

    public RouteConnectors(Consumer added) {
        this.added = added;
    }

    /**
     * The connector from one point to the other: without both points the line is hidden (and
     * kept); otherwise it is made when missing and set to the two points.
     */
    public RouteLayer update(RouteLayer connector, GeoPoint from, GeoPoint to) {
        if (from == null || to == null) {
            if (connector != null) {
                connector.setEnabled(false);
            }
            return connector;
        }
        if (connector == null) {
            connector = new RouteLayer("CONNECTOR");
            added.accept(connector);
        }
        ArrayList points = new ArrayList();
        points.add(from);
        points.add(to);
        connector.setPoints(points);
        connector.setEnabled(true);
        return connector;
    }
}
