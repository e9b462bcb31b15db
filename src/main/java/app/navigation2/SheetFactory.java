/*
 * Builds a WaypointPresenter2 for an order stream, passing the int kind straight into the
 * presenter, and sets it to slide to the bottom.
 */
package app.navigation2;

import app.checkout3.WaypointPresenter2;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;
import app.order.CreateOrderStream2;
import app.events3.CardScanResult;

import java.util.function.Supplier;

@AllArgsConstructor
public final class SheetFactory implements Supplier<Controller> {
    public final Context2 context;
    public final CreateOrderStream2 source;
    public final int kind;

    @Override
    public Controller get() {
        // kind is not checked here, so any int reaches the presenter as given.
        final Controller controller = new WaypointPresenter2(context.cache, source, kind);
        controller.transitionDirection = CardScanResult.TO_BOTTOM;
        return controller;
    }

}
