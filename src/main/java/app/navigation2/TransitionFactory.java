/*
 * Maps a list of items and an int kind to a payment-related controller over the context's cache: a
 * map screen, a payment methods screen or a cards notification screen. Each branch sets a
 * transition direction before returning. Because default shares the first branch, every int gets a
 * controller.
 */
package app.navigation2;

import app.callbacks3.CardsNotificationPresenter;
import app.callbacks3.PaymentMethodsPresenter;
import app.checkout3.RideMapPresenter;
import app.checkout3.RideMapScreen;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;
import app.events3.CardScanResult;

import java.util.List;
import java.util.function.Supplier;

@AllArgsConstructor
public final class TransitionFactory implements Supplier<Controller> {
    public final Context2 context;
    public final List items;
    public final int kind;

    @Override
    public Controller get() {

        // default sits in the same group as 0, 2, 3 and 5, so any unlisted kind, e.g. 9 or -1,
        // gets the map screen with the presenter flag true. The switch always returns, which is
        // why no statement follows it.
        switch (kind) {
            case 0:
            case 3:
            case 5:
            case 2:
            default: {
                final Controller controller = new RideMapScreen(context.cache, new RideMapPresenter(context.cache, items, true));
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            }

            case 7:
            // Kinds 7, 4 and 1 all build a PaymentMethodsPresenter with FADE. They are split over
            // two branches that produce the same result.
            case 4: {
                final Controller controller = new PaymentMethodsPresenter(context.cache, items);
                controller.transitionDirection = CardScanResult.FADE;
                return controller;
            }

            case 8: {
                // Kind 8 is the only map case that passes false to the presenter.
                final Controller controller = new RideMapScreen(context.cache, new RideMapPresenter(context.cache, items, false));
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            }

            case 6: {
                // The only branch here that slides in from left to right.
                final Controller controller = new CardsNotificationPresenter(context.cache, items);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;
            }

            case 1: {
                final Controller controller = new PaymentMethodsPresenter(context.cache, items);
                controller.transitionDirection = CardScanResult.FADE;
                return controller;
            }
        }

    }
}
