// Written from the lead's decision and its callers (app.navigation2.SlideFactory, TransitionFactory, payment.checkout.CheckoutFlow): the screen controller around a RideMapPresenter.
package app.checkout3;

import app.checkout.flow.Controller;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import events.Cache;

/**
 * The screen the navigation factories open for the ride map's card payments: a Controller whose
 * interactor is the RideMapPresenter it is built with. Controller's constructor asks for the
 * interactor before this class's fields are set, so the presenter is handed over through a
 * thread-local while super(...) runs.
 */
public final class RideMapScreen extends Controller {
    /** The presenter of the screen under construction on this thread (set only during super(...)). */
    private static final ThreadLocal<RideMapPresenter> PENDING = new ThreadLocal<>();

    public final RideMapPresenter presenter;

    public RideMapScreen(Cache cache, RideMapPresenter presenter) {
        super(handOver(cache, presenter));
        this.presenter = presenter;
        presenter.screen = this;
        // The presenter takes its services from its host's components (inject); the screen hands
        // over the app's components when the host has none yet.
        app.passenger.TradeSessionController actor = getServiceActor();
        if (presenter.host.components == null && actor != null && actor.clientConfig != null) {
            presenter.host.components = new app.di.ComponentHolder(actor.clientConfig);
        }
    }

    /** Keeps the presenter for createInteractor and passes the cache on to Controller's constructor. */
    private static Cache handOver(Cache cache, RideMapPresenter presenter) {
        PENDING.set(presenter);
        return cache;
    }

    /** The presenter handed to the constructor. */
    @Override
    public BaseController createInteractor(ServiceBundle inherited) {
        RideMapPresenter presenter = PENDING.get();
        PENDING.remove();
        return presenter;
    }

    @Override
    public void initialize() {
    }

    /** The screen starting starts its presenter, with its services: it loads the card form's settings. */
    @Override
    public void onStart() {
        super.onStart();
        presenter.injectOnce();
        presenter.onStart();
    }
}
