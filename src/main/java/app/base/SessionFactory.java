// Written from its callers (Context2.openMobileMoney, app.factory2.AppComponent.buildFlow): the screen supplier of the mobile-money account form.
package app.base;

import app.api2.PaymentMethod3;
import app.messages.EntityId;

import java.util.function.Supplier;

/**
 * Supplies the screen that links a mobile-money account (MTN, M-Pesa, Orange Money) of one payment
 * gateway; kind 3 is the only kind its callers build. The screen is opened for its result by the
 * component's router, which shows the account form for the id it is given.
 */
public final class SessionFactory implements Supplier<Object> {
    public final BaseComponent component;
    public final EntityId gatewayId;
    public final PaymentMethod3 method;
    public final int kind;

    public SessionFactory(BaseComponent component, EntityId gatewayId, PaymentMethod3 method, int kind) {
        this.component = component;
        this.gatewayId = gatewayId;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The gateway's account sheet (the account form shows it: NavigateToActivity 12).
        app.screens.DetailsScreen screen = new app.screens.DetailsScreen(this.component.cache, this.gatewayId, this.method);
        screen.transitionDirection = app.events3.CardScanResult.TO_BOTTOM;
        return screen;
    }
}
