// Written from its callers (app.maps.RoutePresenter, ModelFactory): the marker of an order's plan on the map, drawn with the map's pin icons.
package app.route.model;

import app.maps.MarkerIcons;

public final class PlanModel extends MarkerModel {
    public final MarkerIcons icons;

    public PlanModel(MarkerIcons icons) {
        super("PLAN", null);
        this.icons = icons;
    }
}
