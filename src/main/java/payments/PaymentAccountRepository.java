package payments;

import app.messages.EntityId;
import lookup.LookupSource;
import rx.Flowable2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The passenger's payment accounts by id, with the lookup that resolves an account's stored data; the Pix
 * repository (AppComponent's pixRepository): the Pix accounts the payment accounts update gives (PaymentComponent's
 * onPause) are kept by their gateway, which the top-up screen (ProviderStatus 0, PaymentRouter 18), the Pix top-up
 * (TopUpContinuation 0) and the wallet's Pix check (PixGateway) look up.
 */
public final class PaymentAccountRepository implements app.flow3.StatusRepository, app.gateways.PixGateway {
    public final LookupSource lookupSource;
    private final Map<EntityId, Object> accounts = new ConcurrentHashMap<>();
    /** The payment account API (an app.api.PaymentAccountApi) the account replacement sends through; set where the repository is wired. */
    public Object api;

    public PaymentAccountRepository(LookupSource lookupSource) {
        this.lookupSource = lookupSource;
    }

    /** The same, keeping the Pix accounts the payment component's accounts update publishes, each under its gateway. */
    public PaymentAccountRepository(LookupSource lookupSource, app.locale.PaymentComponent payments) {
        this(lookupSource);
        payments.onPause.subscribe((java.util.function.Consumer<Object>) account -> {
            if (account instanceof app.pix.PixAccount) {
                put((EntityId) ((app.pix.PixAccount) account).details.urlParser, account);
            }
        });
    }

    public void put(EntityId id, Object account) {
        accounts.put(id, account);
    }

    /** One list with the known accounts among the ids, in id order. */
    public Flowable2 getAccounts(Collection<EntityId> ids) {
        List<Object> found = new ArrayList<>();
        for (EntityId id : ids) {
            Object account = accounts.get(id);
            if (account != null) {
                found.add(account);
            }
        }
        return Flowable2.fromIterable(java.util.Collections.singletonList(found));
    }

    /** The account known for the entity as a stream (the top-up router's pix request); empty while none is known. */
    public app.rx.Observable2 request(EntityId id) {
        Object account = accounts.get(id);
        return app.rx.Observable2.fromIterable(account == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(account));
    }

    /** The account known for the entity (its details give the Pix top-up's minimum, PaymentMapper 22), as request gives it. */
    @Override
    public app.rx.Observable2 fetch(EntityId id) {
        return request(id);
    }

    /** The Pix account linked at the gateway (the wallet's Pix check); empty when none is. */
    @Override
    public Sh.g_2 lookup(EntityId gatewayId) {
        return Sh.g_2.m(accounts.get(gatewayId));
    }
}
