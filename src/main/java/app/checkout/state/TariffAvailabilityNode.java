// Written from its callers: CreateOrderStream2 (the order form's pickup time zone node and its order submitter).
package app.checkout.state;

import app.api2.OrderDetails;
import app.functional.ValuePredicate;
import app.rx.Observable;
import app.rx.Observable2;
import app.sets.SetOps;
import app.util4.SimpleEntry;
import pickup.PickupWaypoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Two nodes of the order form, by constructor. The no-argument one is the pickup's time zone
 * node: connected to the pickup waypoint, it asks fetcher for the time zone at the pickup
 * location (its id and offset) and gives the results searchFilter passes (nothing while there is
 * no location). The six-argument one is the submitter: it connects itself to the combined order
 * draft and the pickup lookup, and gives the draft to submit (mapper's result), with the tariff
 * ids known at that time as its available tariffs.
 */
public final class TariffAvailabilityNode extends StreamNode {
    /** The availability search (availability node). */
    public Object fetcher;
    /** The filter the search results pass (availability node). */
    public Object searchFilter;

    public final StreamNode lookup;
    public final StreamNode draft;
    public final Supplier tariffIds;
    public final Object mapper;
    /** The server clock the submitted order is timed by. */
    public final Object clock;

    public TariffAvailabilityNode() {
        this.lookup = null;
        this.draft = null;
        this.tariffIds = null;
        this.mapper = null;
        this.clock = null;
    }

    public TariffAvailabilityNode(StreamNode lookup, StreamNode draft, Supplier tariffIds, Object mapper,
                                  Object clock, Object host) {
        this.lookup = lookup;
        this.draft = draft;
        this.tariffIds = tariffIds;
        this.mapper = mapper;
        this.clock = clock;
        connect(Observable2.combine(draft.results, lookup.results, SimpleEntry::new),
                Observable2.combine(draft.states, lookup.states,
                        (a, b) -> SetOps.union(new HashSet((Set) a), (Set) b)),
                host);
    }

    @Override
    public Object computeStream(Object input) {
        try {
            if (draft != null) {
                SimpleEntry entry = (SimpleEntry) input;
                OrderDetails details = (OrderDetails) Observable.Fn.apply(mapper, entry.key, entry.value);
                Object ids = tariffIds.get();
                if (details != null && ids instanceof Collection) {
                    details.availableTariffIds = new ArrayList((Collection) ids);
                }
                // The details go on with the pickup lookup they were made with (CreateOrderPresenter reads the key).
                return Observable2.just(new SimpleEntry(details, entry.value));
            }
            PickupWaypoint waypoint = (PickupWaypoint) input;
            if (fetcher == null || waypoint == null || waypoint.address == null
                    || waypoint.address.location == null) {
                return Observable2.fromIterable(java.util.Collections.emptyList());
            }
            Observable2 results = Observable2.from(Observable.Fn.apply(fetcher, waypoint.address.location));
            if (searchFilter instanceof ValuePredicate) {
                results = results.filter((ValuePredicate) searchFilter);
            }
            return results;
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
