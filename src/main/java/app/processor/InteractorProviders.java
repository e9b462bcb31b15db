// Written from its callers (timing.throttle.FactorySupplier: scope.providers.*): the processor's interactor providers.
package app.processor;

import app.components.ComponentHolder;
import app.dialogs.DialogProvider;
import app.pairs.ServiceBundle;
import screen.flow.ScreenProvider;

import java.util.function.Supplier;

/** The providers the sign-up flow's controllers take their interactors from, all over one service bundle source. */
public final class InteractorProviders {
    /** The phone sign-in screen's states (AuthController's interactor, FactorySupplier 17). */
    public final ScreenProvider primaryScreens;
    public final ScreenProvider secondaryScreens;
    public final ComponentHolder primaryComponents;
    public final ComponentHolder secondaryComponents;
    public final DialogProvider dialogs;

    public InteractorProviders(Supplier<ServiceBundle> services) {
        this.primaryScreens = new ScreenProvider(services, screen.flow.PhoneAuthScreen::new);
        // The info, sign-in status and connection status screens' state: StateStore's operation screen
        // (the controllers' interactor, FactorySupplier 6, 8 and 10).
        this.secondaryScreens = new ScreenProvider(services, bundle -> new app.screen2.StateStore(bundle, 1));
        // The phone code picker's state (PhoneCodeController's interactor, FactorySupplier 9).
        this.primaryComponents = new ComponentHolder(services,
                bundle -> new app.screen2.StateStore(bundle, new app.payment4.PhoneNumberResult(app.os.MainThreadScheduler.INSTANCE)));
        // The user info form's state (UserInfoPresenter's interactor, FactorySupplier 11): StateStore's profile kind.
        this.secondaryComponents = new ComponentHolder(services, bundle -> new app.screen2.StateStore(bundle, 2));
        this.dialogs = new DialogProvider(services);
    }
}
