// Written from its callers (fare.tariff.TariffPresenter): what a screen's header controller (CheckoutFlowController) is built from: the screen's services.
package screen;

import app.pairs.ServiceBundle;

import java.util.function.Supplier;

/** The services (the app's service bundle) a screen's controller is built on. */
public final class HeaderViewModel {
    public final ServiceBundle bundle;

    public HeaderViewModel(ServiceBundle bundle) {
        this.bundle = bundle;
    }

    /** Makes the header view models of the app's screens over the app's service bundle (AppComponent.screens). */
    public static final class Screens {
        public final Supplier<ServiceBundle> bundles;

        public Screens(Supplier<ServiceBundle> bundles) {
            this.bundles = bundles;
        }

        public HeaderViewModel headerViewModel() {
            return new HeaderViewModel(bundles.get());
        }

        /** The transaction list screen, over the app's service bundle (the route screen's transaction variant binds it). */
        public app.pairs.LayoutHolder transactionsScreen() {
            return new app.pairs.LayoutHolder(bundles.get());
        }
    }
}
