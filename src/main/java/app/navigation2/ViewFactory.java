/*
 * Chooses a controller for an order stream: payment method selection, a checkout step or the stops
 * screen. Each is built over the context's cache and the same stream.
 */
package app.navigation2;

import app.checkout3.CheckoutStep;
import app.checkout3.StopsPresenter;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;
import app.order.CreateOrderStream2;
import app.payment.selection.PaymentMethodSelectionPresenter;
import app.events3.CardScanResult;

import java.util.function.Supplier;

@AllArgsConstructor
public final class ViewFactory implements Supplier<Controller> {
    public final Context2 context;
    public final CreateOrderStream2 source;
    public final int kind;

    @Override
    public Controller get() {
        // Kinds 0 and 2 give identical fading selection screens. Kind 1 gives a CheckoutStep with
        // no transition set. Any other kind, e.g. 3, reaches the StopsPresenter after the switch.
        switch (kind) {
            case 0: {
                final Controller controller = new PaymentMethodSelectionPresenter(context.cache, source);
                controller.transitionDirection = CardScanResult.FADE;
                return controller;
            }

            case 2: {
                final Controller controller = new PaymentMethodSelectionPresenter(context.cache, source);
                controller.transitionDirection = CardScanResult.FADE;
                return controller;
            }

            case 1:
                return new CheckoutStep(context.cache, source);

        }
        return new StopsPresenter(context.cache, source);
    }
}
