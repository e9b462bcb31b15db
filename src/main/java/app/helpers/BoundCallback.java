// Written from its callers: MainScreen's price request (kind 19, with the payment context) and vertical opening (kind 20, with the vertical: the page opens as the home screen opens a link) callbacks
package app.helpers;

public final class BoundCallback implements Vh.f_2 {
    public final int kind;
    public final Object screen;
    public final Object argument;
    /** The last value taken (null before any). */
    public Object last;

    public BoundCallback(int kind, Object screen, Object argument) {
        this.kind = kind;
        this.screen = screen;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        last = value;
        // A vertical's page (its slot's builder) opens as the home screen opens a link.
        if (kind == 20) {
            ((app.checkout.flow.Controller) screen).post(app.ride.ui.HomeCommand.OPEN_EXTERNAL_BROWSER, ((app.delivery.CustomTabsIntentBuilder) value).url);
        }
    }
}
