/*
 * Forwards created map items to RoutePresenter.updateMapLayout: mode 0 for route layers, used by
 * the connector tracker, and any other mode for markers, used by the tracking Route.
 */
package app.maps;

import app.route.model.MarkerModel;
import app.route.model.RouteLayer;

import java.util.function.Consumer;

public final class RouteUpdater implements Consumer {
    public final int mode;

    public final RoutePresenter owner;

    public RouteUpdater(RoutePresenter presenter, int mode) {
        this.mode = mode;
        this.owner = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast must match the mode, or a ClassCastException is thrown.
        switch (mode) {
            case 0:
                RoutePresenter routeOwner = this.owner;
                RouteLayer route = (RouteLayer) obj;
                routeOwner.updateMapLayout(route);
                return;
            default:
                RoutePresenter markerOwner = this.owner;
                MarkerModel marker = (MarkerModel) obj;
                markerOwner.updateMapLayout(marker);
        }
    }
}
