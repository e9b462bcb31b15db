// Written from its callers (the app.checkout3 exit-aware, ride map and waypoint screens, which bind from it): the holder of the app's components.
package app.di;

/**
 * The components a screen binds its view model from, as the screens that take a holder rather
 * than the app component read it: the app's core component (the settings of the app component
 * the order navigation binds with) and that app component itself.
 */
public final class ComponentHolder {
    /** The core component (app.di.AppComponent). */
    public final AppComponent appComponent;
    /** The app component the holder was made from. */
    public final app.locale2.AppComponent component;

    /** The core component again, under the name the waypoint screen reads its availability checker by. */
    public final AppComponent orders;

    /** The payment services over the core component, as the ride map presenter injects them. */
    public final PaymentComponent payments;

    public ComponentHolder(app.locale2.AppComponent component) {
        this.component = component;
        this.appComponent = component.settings;
        this.orders = this.appComponent;
        this.payments = new PaymentComponent(this.appComponent);
    }

    /** The map waypoint screen's view model: the waypoint card screen (ScreenPresenter's waypoint kind) over the session's services. */
    public app.screen3.ScreenPresenter createViewModel() {
        app.screen3.ScreenPresenter model = new app.screen3.ScreenPresenter(component.session.getBundle(), 4);
        // Its card names the place with the app's address renderer, as the waypoint screen sets it.
        model.geocoder = (app.geocoding.MapRenderer) component.addressServiceProvider.get();
        return model;
    }
}
