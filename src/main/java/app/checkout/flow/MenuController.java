// Written from its callers (timing.throttle.FactorySupplier kind 19, the sign-up flow's menu): the menu screen's controller.
package app.checkout.flow;

import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import events.Cache;
import ui.layout.LayoutDirection;

/**
 * The sign-up flow's menu (exit or logout, and the companies to choose from): the option the user
 * picks finishes the screen and is kept in selected.
 */
public final class MenuController extends BaseScreenController {
    public LayoutDirection layoutDirection;
    /** What the user picked (the action's value), null until then. */
    public Object selected;

    public MenuController(Cache cache) {
        super(cache);
    }

    @Override
    public final BaseController createInteractor(ServiceBundle serviceBundle) {
        return attachInteractor(scope.providers.secondaryScreens);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void handleAction(LabeledValue action) {
        selected = action.value;
        onComplete();
    }
}
