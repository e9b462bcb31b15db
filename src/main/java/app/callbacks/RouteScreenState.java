package app.callbacks;

import app.presenter2.ScreenController;

import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;
import app.presenter3.AttachSource;

/**
 * Holds the presenters for the route screen; the fields are filled in after the source is
 * attached.
 */
public final class RouteScreenState extends ScreenController {

    public ValuePresenter primaryList;
    public ListPresenter2 selectedRoute;

    public ListPresenter routeSummary;
    public ValuePresenter secondaryList;

    // The notification screen's presenters, assigned by the screen binder that builds this state.
    public ValuePresenter titleLabel;
    public ListPresenter2 notificationList;
    public ListPresenter emptyImage;
    public ValuePresenter emptyLabel;
    /** The notification list's loading indicator (the screen's progress view, timerState); ScreenBinder shows its refreshing state. */
    public app.presenter3.ViewPresenter refreshLayout = timerState;

    /**
     * The same presenters under the names the notification center binds them by: the header (its title
     * and back icon, which the screen shows on its toolbar), the list (cardsSource), the empty label (cardsState), the empty card's
     * icon (selectedState) and the hint (hintState, the screen's title). The screen binder sets them with the others.
     */
    public app.map.overlay2.TextState header;
    public ListPresenter2 cardsSource;
    public ValuePresenter cardsState;
    public ListPresenter selectedState;
    public ValuePresenter hintState;

    public RouteScreenState(AttachSource source) {
        super(source);
    }
}
