/*
 * Pairs a route item with a flag saying whether it is selected; both are fixed at construction.
 */
package app.ride.ui;

import app.route.RouteItem;

public final class SelectionInfo {
    public final RouteItem item;
    public final boolean selected;

    public SelectionInfo(RouteItem routeItem, boolean z) {
        this.item = routeItem;
        this.selected = z;
    }
}
