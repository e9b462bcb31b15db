// Written from its callers (app.account.AccountPresenter through app.di.AppComponent.accountLoaderProvider): the Rahal payment account loader.
package app.flow3;

import app.embedded.EndpointManager;
import app.messages.EntityId;
import app.rahal.RahalAccount;
import app.rx.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the Rahal payment accounts the payment component reports (its account updates), by their
 * account id; load gives the account with the id, or completes empty when there is none.
 */
public final class RahalAccountLoader implements AccountLoader {
    private final Map<EntityId, RahalAccount> accounts = new ConcurrentHashMap<>();

    /** accounts: the payment component's stream of converted accounts; the Rahal ones are kept. */
    public RahalAccountLoader(Observable<?> accountUpdates) {
        accountUpdates.subscribe((java.util.function.Consumer<Object>) account -> {
            if (account instanceof RahalAccount) {
                RahalAccount rahalAccount = (RahalAccount) account;
                Object adapter = rahalAccount.value;
                if (adapter instanceof EndpointManager && ((EndpointManager) adapter).endpointLog != null) {
                    accounts.put((EntityId) ((EndpointManager) adapter).endpointLog, rahalAccount);
                }
            }
        });
    }

    @Override
    public Observable load(EntityId user) {
        return Observable.ofNullable(user == null ? null : accounts.get(user));
    }
}
