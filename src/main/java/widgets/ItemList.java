// Written from its caller (app.checkout3.RoutePresenter, the transaction list): the list view of that screen.
package widgets;

import app.presenter3.HeaderListController;
import formatters.ItemFormatter;
import views.Listener;

/** The transaction list as its presenter sets it up: the binders of its rows and of its month headers. */
public final class ItemList {
    /** The screen's sectioned list (ScreenBinder ties it for the transaction list screen). */
    public HeaderListController list;

    /** The rows' binder: the list's row binder (footer). */
    public void setOnClick(Listener onClick) {
        list.setFooter(onClick);
    }

    /** The month headers' binder: the list's header binder. */
    public void setFormatter(ItemFormatter formatter) {
        list.setHeader(formatter);
    }
}
