package payments;

import app.messages.EntityId;
import lookup.LookupSource;
import rx.Flowable2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The passenger's payment accounts by id, with the lookup that resolves an account's stored data. */
public final class PaymentAccountRepository {
    public final LookupSource lookupSource;
    private final Map<EntityId, Object> accounts = new ConcurrentHashMap<>();
    /** The payment account API (an app.api.PaymentAccountApi) the account replacement sends through; set where the repository is wired. */
    public Object api;

    public PaymentAccountRepository(LookupSource lookupSource) {
        this.lookupSource = lookupSource;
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
    public Flowable2 request(EntityId id) {
        Object account = accounts.get(id);
        return Flowable2.fromIterable(account == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(account));
    }
}
