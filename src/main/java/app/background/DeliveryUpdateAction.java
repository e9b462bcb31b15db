// Written from its callers: app.accounts.ConfigMapper runs it (kind 0) for each delivery event of its holder.
package app.background;

import app.delivery.DeliveryViewModel;
import holder.HashStore;

/**
 * Stores a delivery view model in the holder its loader follows (kind 0): the holder's store (a
 * HashStore, which ClearTask 23 clears on sync) keeps it by its client referral and publishes
 * its values; a TaskLoader's pair (a map and a subject) keeps it and publishes the map's values.
 * A holder of any other type is left as it is.
 */
public final class DeliveryUpdateAction implements Vh.a_2 {
    public final Object target;
    public final DeliveryViewModel value;
    public final int kind;

    public DeliveryUpdateAction(Object target, DeliveryViewModel value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (target instanceof HashStore) {
            HashStore store = (HashStore) target;
            store.items.put(value.clientReferral, value);
            store.updates.onNext(store.items.values());
        } else if (target instanceof app.holder.ResultPair) {
            java.util.HashMap items = (java.util.HashMap) ((app.holder.ResultPair) target).first;
            items.put(value.clientReferral, value);
            ((app.subjects.EventSubject) ((app.holder.ResultPair) target).second).onNext(new java.util.ArrayList(items.values()));
        }
    }
}
