/*
 * Indexes card payments in several maps and announces each change through event subjects.
 * StateUpdate fills the per-endpoint maps. addToIndex and removeFromIndex keep name-keyed sets of
 * payments and emit all groups after every change. The alias fields share the same map and subject
 * objects as the fields they name.
 */
package app.tasks;

import app.payment5.CardPayment;
import app.subjects.EventSubject;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public final class CollectionIndex {
    /**
     * Field initializers run in declaration order, so the alias fields further down must stay
     * below the fields they copy, or they would be null.
     */
    public final HashMap entriesByKey = new HashMap();
    public final HashMap pendingByKey = new HashMap();
    public final HashMap activeByKey = new HashMap();
    public final HashMap removedByKey = new HashMap();
    public final HashMap ordersByKey = new HashMap();
    public final HashMap idsByKey = new HashMap();
    public final EventSubject onChange = new EventSubject();
    public final EventSubject onAdd = new EventSubject();
    public final EventSubject onUpdate = new EventSubject();
    public final EventSubject onReady = new EventSubject();
    public final EventSubject onStart = new EventSubject();
    public final EventSubject onStop = new EventSubject();
    public final EventSubject onFinish = new EventSubject();
    /** The accepted cards by endpoint (activeByKey), under the name the ride map presenter reads them by. */
    public final HashMap savedCards = activeByKey;
    /** The cards still being added or checked, by endpoint (removedByKey). */
    public final HashMap newCards = removedByKey;
    /** Each card as it becomes accepted (onReady). */
    public final EventSubject savedCardUpdates = onReady;
    /** Each card as it starts being added (onStart). */
    public final EventSubject newCardUpdates = onStart;

    public CollectionIndex() {
    }

    /**
     * Groups are keyed by displayName. Removing the last payment of a group, or touching a name
     * with no group, deletes the key. The subject always receives the map's values view, even when
     * nothing changed.
     */
    public static void removeFromIndex(CardPayment payment, HashMap hashMap, EventSubject eventSubject) {
        String key = payment.displayName();
        Collection values = (Collection) hashMap.get(key);
        if(values != null)
        {
            values.remove(payment);
        }

        if(values == null || values.isEmpty())
        {
            hashMap.remove(key);
        }

        eventSubject.onNext(hashMap.values());
    }

    /**
     * Removing and then adding makes the set hold the given instance: HashSet.add keeps an
     * existing equal element, so without the removal an older equal payment would remain. put
     * matters only for a newly created set.
     */
    public static void addToIndex(CardPayment payment, HashMap hashMap, EventSubject eventSubject) {
        String key = payment.displayName();
        Collection values = (Collection) hashMap.get(key);
        if (values == null) {
            values = new HashSet();
        }
        values.remove(payment);
        values.add(payment);
        hashMap.put(key, values);
        eventSubject.onNext(hashMap.values());
    }
}
