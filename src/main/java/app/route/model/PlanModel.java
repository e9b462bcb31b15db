// Written from its callers (app.maps.RoutePresenter, ModelFactory, tripmap.TripMapController.carMarker): a car's marker on the map (a tracked vehicle, with its heading), drawn in the map's DRIVER_LOCATION style.
package app.route.model;

import app.maps.MarkerIcons;

public final class PlanModel extends markers.WaypointMarker {
    public final MarkerIcons icons;

    public PlanModel(MarkerIcons icons) {
        super("DRIVER_LOCATION", null, 0);
        this.icons = icons;
    }
}
