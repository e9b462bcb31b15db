// Written from its caller (app.pickup.RoutePresenter): the route form's screen presenter as the stop editor binds it.
package routeui;

import app.labels.LabelSource;
import app.localization.MessageSource;
import app.pairs.ServiceBundle;
import app.route.ui.RoutePresenter;
import app.route.ui.RouteView;

/**
 * The pickup/destination form (app.route.ui.RoutePresenter) as the stop editor shows it: the editor
 * gives the form's fields their hints (title and subtitle texts: the pickup and destination fields),
 * the "select on map" button its label (footer) and the hints list its row binder (selection
 * list), and its toolbar's close button its label and tint (header); it hands the form its
 * formatter and resolver. Those texts are the form's own (RouteTexts).
 */
public class RouteScreen extends RoutePresenter {
    public RouteScreen(ServiceBundle services) {
        super(services);
        RouteView routeView = (RouteView) view;
        routeView.titleText = routeView.pickup;
        routeView.subtitleText = routeView.destination;
        routeView.footer = routeView.selectOnMap;
        routeView.selectionList = routeView.waypoints;
        routeView.header = routeView.statusLoader;
    }

    /** The stop editor's texts: the form's own title, subtitle and footer over the general texts. */
    @Override
    public MessageSource getMessageSource() {
        MessageSource general = super.getMessageSource();
        return general instanceof LabelSource ? new RouteTexts(general, (LabelSource) general) : general;
    }
}
