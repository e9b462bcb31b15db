// Written from its caller (app.checkout3.MainScreen.openVertical, kinds 1 and 0 for the second and first vertical button): the request that opens a business vertical's page.
package app.checkout3;

import java.util.function.BiFunction;

import app.delivery.CustomTabsIntentBuilder;

/**
 * Gives, for the session's messages and locale, a single of the page of the vertical the main
 * screen's verticals list put in a slot (HomeEventHandler kind 7): variant 1 (the second button's, the first
 * commit's ordinal 10) the second slot, any other the first. The page is a copy of the slot's builder, so the slot stays as it is.
 */
public final class VerticalRequest implements BiFunction<Object, Object, Object> {
    public final MainScreen screen;
    public final int variant;

    public VerticalRequest(MainScreen screen, int variant) {
        this.screen = screen;
        this.variant = variant;
    }

    @Override
    public Object apply(Object messages, Object locale) {
        payment.checkout.CheckoutFlow slots = screen.deliveryAddresses;
        CustomTabsIntentBuilder slot = (CustomTabsIntentBuilder) (variant == 1 ? slots.subscription : slots.pendingCards);
        return Sh.t_2.e(new CustomTabsIntentBuilder(slot));
    }
}
