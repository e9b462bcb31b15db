package app.screens;

import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

/**
 * A root presenter of a screen flow: the flow controller keeps it as its root, and once the
 * screen's data is in ({@code ready}) it is told to refresh what it shows.
 */
public abstract class ScreenPresenter extends BaseController {
    /** Set when the screen's data has arrived and it may show it. */
    public boolean ready;

    public ScreenPresenter(ServiceBundle serviceBundle) {
        super(serviceBundle);
    }

    /** Shows the screen's current data again. */
    public abstract void refresh();
}
