/*
 * Holds the state that the plain and secure repositories share. The constructor copies the
 * scheme's id, edns flag and supported requests into fields. It then builds a HostProvider for the
 * scheme's host address scheme and the given port, whose host lists come from the factory. It also
 * creates a TaggedDispatcher sized 16 and a SchemeStore over the scheme's options scheme.
 * Subclasses build their resolve chains on these fields, and placeStore collects each resolved
 * page into one list without duplicates.
 */
package app.repository;

import hostaddress.HostAddressScheme;
import app.dns.scheme.DnsScheme;
import app.holder.TaggedDispatcher;
import app.hosts.HostProvider;
import base.Repository;
import factory.TransformFactory;
import store.SchemeStore;

import java.util.Collection;
import java.util.Set;

public abstract class BaseRepository extends Repository {
    public final String hostName;
    public final boolean secure;
    public final Set featureSet;
    public final HostProvider repository;
    public final TaggedDispatcher cache;
    public final SchemeStore dataSource;
    /** The hosts resolved so far, one of each (placeStore merges each resolved page into them). */
    public final java.util.List<Object> resolvedItems = new java.util.ArrayList<>();
    /** Merges a resolved page's items into resolvedItems (events.CallbackAdapter kind 28). */
    public final merge.CollectionMerger placeStore = (incoming, existing) -> {
        // Locking on the list keeps concurrent merges from interleaving their contains-then-add
        // checks, which could otherwise add one item twice.
        synchronized (resolvedItems) {
            // Existing items are merged before incoming ones, so first-seen order is kept, and a
            // null side is skipped. Example: an empty list merging existing [a, b] with incoming
            // [b, c] ends as [a, b, c].
            for (Collection<?> items : java.util.Arrays.asList(existing, incoming)) {
                if (items == null) {
                    continue;
                }
                for (Object item : items) {
                    if (!resolvedItems.contains(item)) {
                        resolvedItems.add(item);
                    }
                }
            }
        }
    };

    public BaseRepository(DnsScheme scheme, Integer port, TransformFactory factory) {
        hostName = scheme.id;
        secure = scheme.edns;
        featureSet = scheme.supportedRequests;
        HostAddressScheme hostAddressScheme = scheme.hostAddressScheme;
        // The lambda casts whatever the factory creates to a HostList, so the cast fails if the
        // factory returns any other type for a host list.
        repository = new HostProvider(hostAddressScheme, port, hosts -> (app.hostdata.HostList) factory.create(hosts));
        cache = new TaggedDispatcher(16);
        dataSource = new SchemeStore(scheme.optionsScheme);
    }

}
