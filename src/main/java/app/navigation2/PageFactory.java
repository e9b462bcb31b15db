/*
 * Picks between a top-up screen and a coupon activation screen for a payment selection, both
 * sliding to the bottom and both built over the context's cache.
 */
package app.navigation2;

import app.callbacks3.TopUpViewModel;
import app.checkout3.CouponActivationPresenter;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;
import payment4.PaymentSelection;
import app.events3.CardScanResult;

import java.util.function.Supplier;

@AllArgsConstructor
public final class PageFactory implements Supplier<Controller> {
    public final Context2 context;
    public final PaymentSelection source;
    public final int kind;

    @Override
    public Controller get() {

        // Kinds 1, 3 and 4 open coupon activation. Kind 0 and every other value, e.g. 2 or 5,
        // reach a TopUpViewModel, either in case 0 or after the switch.
        switch (kind) {
            case 0: {
                final Controller controller = new TopUpViewModel(context.cache, source);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            }

            case 4:
            case 3:
            case 1: {
                final Controller controller = new CouponActivationPresenter(context.cache, source);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;

            }

        }

        final Controller controller = new TopUpViewModel(context.cache, source);
        controller.transitionDirection = CardScanResult.TO_BOTTOM;
        return controller;
    }

}
