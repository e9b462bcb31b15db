package ui.event;

/**
 * An event of the coupons screen: its action (a) and payload (b); a ScreenEvent, as the order's
 * coupons (RoutePresenter kind 0) read it.
 */
public final class NavigationScreenEvent extends ScreenEvent {
    public final Enum a;
    public final Object b;

    public NavigationScreenEvent(Enum action, Object payload) {
        super(action, payload);
        this.a = action;
        this.b = payload;
    }
}
