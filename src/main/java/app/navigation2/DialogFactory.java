/*
 * Builds the bottom-sliding controller for a waypoint. The int kind picks which presenter wraps
 * the model, and the context supplies the cache.
 */
package app.navigation2;

import app.checkout3.AddressPresenter;
import app.checkout3.PlaceEditPresenter;
import app.checkout3.WaypointPresenter;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;
import app.messages.Waypoint;
import app.events3.CardScanResult;

import java.util.function.Supplier;

@AllArgsConstructor
public final class DialogFactory implements Supplier<Controller> {
    public final Context2 context;
    public final Waypoint model;
    public final int kind;

    @Override
    public Controller get() {

        // kind 0 gives a PlaceEditPresenter with its flag set to true, and kind 1 gives a
        // WaypointPresenter. Any other value, such as 2 or -1, falls through to an
        // AddressPresenter below. All three use TO_BOTTOM.
        switch (kind) {
            case 0: {
                final Controller controller = new PlaceEditPresenter(context.cache, model, true);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            }

            case 1: {
                final Controller controller = new WaypointPresenter(context.cache, model);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            }

        }

        final Controller controller = new AddressPresenter(context.cache, model);
        controller.transitionDirection = CardScanResult.TO_BOTTOM;
        return controller;
    }

}
