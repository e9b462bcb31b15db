/*
 * Maps an int kind, with no model attached, to the controller for a top-level screen built over
 * the context's cache. Some branches also attach an action factory and a transition direction
 * before returning. Branches that set neither leave the controller's own defaults. Kind 17 and any
 * kind not listed, such as 19 or -1, both give a code entry presenter.
 */
package app.navigation2;

import app.actions.DefaultActionFactory;
import app.checkout3.ActionHandler;
import app.checkout3.AddressPresenter;
import app.checkout3.CheckoutStep;
import app.checkout3.CodeEntryPresenter;
import app.checkout3.ExitAwarePresenter;
import app.checkout3.SavedPlacesPresenter;
import app.checkout3.SelectionPresenter;
import app.checkout3.TripPresenter;
import app.checkout3.WalletPresenter;
import app.checkout.flow.Controller;
import app.checkout.flow.TopicsController;
import app.dispatch2.PairMapper;
import services.ServicePresenter;
import app.events3.CardScanResult;

import java.util.function.Supplier;

public final class ScreenFactory implements Supplier<Controller> {
    public final Context2 context;
    public final int kind;

    /** Written out (was Lombok's) so the Kotlin callers (ActionHandler) see it. */
    public ScreenFactory(Context2 context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Controller get() {

        // Kind pairs share a branch: 0/18, 5/9 and 11/6. The two wallet branches differ only in
        // the boolean passed and in the direction: false with TO_BOTTOM versus true with
        // LEFT_TO_RIGHT.
        switch (kind) {
            case 0:
            case 18: {
                final Controller controller = new WalletPresenter(context.cache, false, null, null);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            }

            case 5:
            case 9: {
                final Controller controller = new WalletPresenter(context.cache, true, null, null);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;
            }

            // ExitAwarePresenter with argument 0 slides LEFT_TO_RIGHT. The next branch passes 1
            // and uses RIGHT_TO_LEFT.
            case 15: {
                final Controller controller = new ExitAwarePresenter(context.cache, 0);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;
            }

            case 11:
            case 6: {
                final Controller controller = new ExitAwarePresenter(context.cache, 1);
                controller.transitionDirection = CardScanResult.RIGHT_TO_LEFT;
                return controller;
            }

            // No action factory or direction is set, so the service presenter uses its defaults.
            case 12:
                return new ServicePresenter(context.cache);

            case 13: {
                // The action factory is attached after construction, so the presenter's
                // constructor runs before it has this factory.
                final Controller controller = new ActionHandler(context.cache, 0);
                controller.actionFactory = new DefaultActionFactory(10);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;

            }

            // Unlike kind 13, no transition is set, so only the argument and the action factory
            // differ.
            case 8: {
                final Controller controller = new ActionHandler(context.cache, 2);
                controller.actionFactory = new DefaultActionFactory(26);
                return controller;

            }

            // Kind 10 builds the same CheckoutStep type with argument 2, another action factory
            // code and LEFT_TO_RIGHT. Here only the factory is set.
            case 16: {
                final Controller controller = new CheckoutStep(context.cache, 0);
                controller.actionFactory = new DefaultActionFactory(11);
                return controller;
            }

            case 2: {
                final Controller controller = new SelectionPresenter(context.cache, 0);
                controller.actionFactory = new DefaultActionFactory(19);
                return controller;
            }

            case 10: {
                final Controller controller = new CheckoutStep(context.cache, 2);
                controller.actionFactory = new DefaultActionFactory(21);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;
            }

            // SelectionPresenter with argument 1 gets no action factory, unlike kind 2.
            case 4:
                return new SelectionPresenter(context.cache, 1);

            case 3:
                return new TripPresenter(context.cache);

            // Builds the address presenter with a null model.
            case 1:
                return new AddressPresenter(context.cache, null);

            case 7: {
                final Controller controller = new TopicsController(context.cache);
                // The action factory here is a PairMapper, not a DefaultActionFactory.
                controller.actionFactory = new PairMapper(4);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;
            }

            // Same controller as the fall-through at the end of get.
            case 17:
                return new CodeEntryPresenter(context.cache);
            case 14: {

                final Controller controller = new SavedPlacesPresenter(context.cache);
                controller.actionFactory = new DefaultActionFactory(13);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;

            }
        }

        return new CodeEntryPresenter(context.cache);
    }

}
