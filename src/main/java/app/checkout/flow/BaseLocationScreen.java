package app.checkout.flow;

import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.passenger.TradeSessionController;
import app.presenter2.BaseController;
import events.Cache;
import java.util.Optional;

/**
 * Base for location screens; it adds nothing to BaseScreenController.
 */
public abstract class BaseLocationScreen extends BaseScreenController {
    public BaseLocationScreen(Cache components) {
        super(components);
    }

    /** The interactor, under the name some screens override (createController); each screen overrides one. */
    @Override
    public BaseController createInteractor(ServiceBundle inherited) {
        return createController(inherited);
    }

    /** Screens that override createInteractor never reach this. */
    public BaseController createController(ServiceBundle bundle) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither createInteractor nor createController");
    }

    /** Initialization, under the name some screens override (inject). */
    @Override
    public void initialize() {
        inject();
        injectDependencies();
    }

    public void inject() {
    }

    /** Actions, under the names some screens override (onIntent, itemSelected). */
    @Override
    public void handleAction(LabeledValue action) {
        onIntent(action);
        itemSelected(action);
    }

    public void onIntent(LabeledValue intent) {
    }

    public void itemSelected(LabeledValue action) {
    }

    /** The service actor (it holds the appComponent), under the name some screens call. */
    public final TradeSessionController application() {
        return getServiceActor();
    }

    /** The service actor if there is one yet, under the name some screens call. */
    public final Optional savedState() {
        return findServiceActor();
    }

    /** The screen's subscriptions, under the name some screens override (onShown). */
    @Override
    public void subscribeToEvents() {
        onShown();
    }

    /** Called when the screen starts (its subscriptions); screens override it to publish their first state. */
    public void onShown() {
        super.subscribeToEvents();
    }

    /** Initialization, under the name other screens override (injectDependencies); run after inject. */
    public void injectDependencies() {
    }
}
