package app.route.ui;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;

/**
 * Screen holding the route form widgets; every field stays null until the presenter's
 * createPresenter assigns it.
 */
public final class RouteView extends ScreenController {
    public TextPresenter pickup;
    public TextPresenter destination;
    public MappedPresenter selectOnMap;
    public ListPresenter2 waypoints;
    /** The same fields under the names the stop editor sets them by (routeui.RouteScreen: pickup, destination, selectOnMap, waypoints); null on the form itself. */
    public TextPresenter titleText;
    public TextPresenter subtitleText;
    public app.presenter3.ViewPresenter footer;
    public ListPresenter2 selectionList;
    /** The toolbar's close button (statusLoader), under the name the stop editor sets its label and its icon's tint by. */
    public app.presenter3.CardPresenter header;

    public RouteView(AttachSource attachSource) {
        super(attachSource);
    }

    /** A text field of this screen, bound through viewMapper. */
    public final TextPresenter createText(java.util.function.Function viewMapper) {
        return new TextPresenter(this, viewMapper);
    }
}
