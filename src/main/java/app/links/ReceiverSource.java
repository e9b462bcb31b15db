package app.links;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ActionPresenter;
import app.presenter3.EventPresenter;

/**
 * Screen controller of a link screen: its exit action and the stream of urls it opens, assigned after construction.
 */
public final class ReceiverSource extends ScreenController {
    public ActionPresenter exitAction;
    public EventPresenter urlEvents;

    public ReceiverSource(AttachSource attachSource) {
        super(attachSource);
    }
}
