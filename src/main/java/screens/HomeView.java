package screens;

import app.customer.list.ContentItemHolder;
import app.home.HomeActions;

/**
 * The home screen's status area: status messages and their level are shown through its content
 * binder.
 */
public final class HomeView implements HomeActions {
    public ContentItemHolder contentBinder;

    public HomeView(ContentItemHolder contentBinder) {
        this.contentBinder = contentBinder;
    }
}
