// Written from its caller (app.checkout3.MainMenuPresenter): the signed-in user's wallet as streams the menu follows (its combiner reads observeProfile as the balance).
package holders;

import java.util.Collection;
import java.util.Optional;

public final class ProfileRepository {
    /** The user's wallet the session's wallet catalog holds; observe() replays it and each change. */
    public final ProfileStore profileStore;

    /** catalog gives the session's wallet catalog (app.flow3.ProfileCatalog). */
    public ProfileRepository(di.provider.Provider catalog) {
        profileStore = new ProfileStore(catalog);
    }

    /** The wallet's balance (a Money) as an Optional, empty until a wallet with a balance is held. */
    public Sh.l observeProfile() {
        return profileStore.observe().j((java.util.function.Function<Object, Object>) wallet -> ((Optional<?>) wallet)
                .map(w -> ((payment4.PaymentMethodInfo) w).tags).filter(balances -> !balances.isEmpty()).map(balances -> balances.get(0)));
    }

    /** The wallet holder: the first wallet the catalog holds as an Optional, empty while it holds none. */
    public static final class ProfileStore {
        private final di.provider.Provider catalog;

        ProfileStore(di.provider.Provider catalog) {
            this.catalog = catalog;
        }

        public Sh.l observe() {
            return ((app.flow3.ProfileCatalog) catalog.get()).loadAll()
                    .j((java.util.function.Function<Object, Object>) wallets -> ((Collection<?>) wallets).stream().findFirst());
        }
    }
}
