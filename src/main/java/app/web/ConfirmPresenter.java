package app.web;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ActionPresenter;
import app.presenter3.EventPresenter;
import app.presenter3.ValuePresenter;

/**
 * Screen controller of a web page screen: its exit action, the page content events and the url clicks, assigned after construction.
 */
public final class ConfirmPresenter extends ScreenController {
    public ActionPresenter exitAction;
    public EventPresenter contentEvents;
    public ValuePresenter urlClicks;

    public ConfirmPresenter(AttachSource attachSource) {
        super(attachSource);
    }
}
