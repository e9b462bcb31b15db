/*
 * Maps an entity id and an int kind to one of four list-style controllers over the context's
 * cache. Any kind outside 0 to 2 falls to the account screen.
 */
package app.navigation2;

import app.account.AccountPresenter;
import app.checkout3.RoutePresenter;
import choice.ChoiceScreen;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;
import app.messages.EntityId;
import app.sheet.BottomSheetScreen;
import app.events3.CardScanResult;

import java.util.function.Supplier;

@AllArgsConstructor
public final class ListFactory implements Supplier<Controller> {
    public final Context2 context;
    public final EntityId adapter;
    public final int kind;

    @Override
    public Controller get() {

        switch (kind) {
            // No transition is set, so the route presenter keeps its own default direction.
            case 0:
                return new RoutePresenter(context.cache, adapter);
            case 1: {
                final Controller controller = new ChoiceScreen(context.cache, adapter);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;

            }

            case 2: {
                // Held as BottomSheetScreen rather than Controller, but it gets the same TO_BOTTOM
                // direction before it is returned as a Controller.
                final BottomSheetScreen bottomSheetView = new BottomSheetScreen(context.cache, adapter);
                bottomSheetView.transitionDirection = CardScanResult.TO_BOTTOM;
                return bottomSheetView;

            }

            // Covers every other kind, e.g. 3 or -1, so get never falls off the switch.
            default: {
                final AccountPresenter accountView = new AccountPresenter(context.cache, adapter);
                accountView.transitionDirection = CardScanResult.TO_BOTTOM;
                return accountView;

            }
        }
    }

}
