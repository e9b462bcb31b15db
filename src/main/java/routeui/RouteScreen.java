// Written from its caller (app.pickup.RoutePresenter): the route form's screen presenter as the stop editor binds it.
package routeui;

import app.inapp.InAppMapper;
import app.geocoding.MapRenderer;
import app.pairs.ServiceBundle;
import app.presenter3.ViewPresenter;
import app.route.ui.RoutePresenter;
import app.route.ui.RouteView;

/**
 * The pickup/destination form (app.route.ui.RoutePresenter) as the stop editor shows it: besides
 * the form's fields, its view gets the title and subtitle texts, the footer and the selection list
 * the editor fills; the editor hands it the in-app mapper and the map renderer it reads.
 */
public class RouteScreen extends RoutePresenter {
    public InAppMapper inAppMapper;
    public MapRenderer mapRenderer;

    public RouteScreen(ServiceBundle services) {
        super(services);
        RouteView routeView = (RouteView) view;
        routeView.titleText = routeView.createText(java.util.function.Function.identity());
        routeView.subtitleText = routeView.createText(java.util.function.Function.identity());
        routeView.footer = new ViewPresenter(routeView, java.util.function.Function.identity());
        // The list the stop editor hands its row binder (SuggestionHandler) is the form's waypoints list.
        routeView.selectionList = routeView.waypoints;
    }
}
