/*
 * Picks, for each trip state pair, the single fare estimation to show for a set of payment methods
 * and wraps it in a RideTextSource. The constructor stores, as given, a map from state pair to
 * per-payment-method estimation lists and the route list that an estimation's routeIndex points
 * into. Nothing here changes either one. resolve() handles one state pair, and resolveAll() runs
 * it over every key of the same map.
 */
package app.fare.tariff;

import timing.throttle.LongKeyExtractor;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.messages.Money;
import app.messages.PaymentMethod;
import app.messages.Route;

import app.api2.PriceEstimateMode;
import app.api2.TripEstimation;

import app.trip.state.StatePair;

import app.util4.StringUtils;

public final class FareResolver {
    public final List<Route> tariffs;
    public final Map<StatePair, Map<PaymentMethod, List<TripEstimation>>> faresByTariffKey;

    public FareResolver(Map<StatePair, Map<PaymentMethod, List<TripEstimation>>> map, List<Route> list) {
        this.tariffs = list;
        this.faresByTariffKey = map;
    }

    /**
     * Returns null when the payment methods are empty, when the state pair has no map entry, or
     * when none of the given methods has any estimation. Otherwise it merges the methods' lists,
     * takes the estimation with the smallest key from LongKeyExtractor(3), and adjusts its price
     * mode.
     */
    public final RideTextSource resolve(StatePair statePair, Collection<PaymentMethod> collection) {
        if (!StringUtils.isEmpty(collection)) {
            Map<PaymentMethod, List<TripEstimation>> map = this.faresByTariffKey.get(statePair);
            if (map != null) {
                // A set, so an estimation equal to one already added is counted once; a method
                // absent from the map adds nothing.
                Set<TripEstimation> setHashSet = new HashSet<>();
                Iterator<PaymentMethod> it = collection.iterator();
                while (it.hasNext()) {
                    List<TripEstimation> list = map.get(it.next());
                    if (list == null) {
                        list = Collections.EMPTY_LIST;
                    }
                    setHashSet.addAll(list);
                }
                TripEstimation tripEstimation = (TripEstimation) setHashSet.stream().min(Comparator.comparingLong(new LongKeyExtractor(3))).orElse(null);
                if (tripEstimation != null) {
                    // True when more than one distinct estimation survived the merge. For example,
                    // method A with [e1, e2] and method B with [e2, e3] give {e1, e2, e3}, so this
                    // is true. It drives the mode change below and is passed as the last
                    // RideTextSource argument.
                    boolean z = setHashSet.size() > 1;
                    PriceEstimateMode priceEstimateModeN = tripEstimation.costType;
                    PriceEstimateMode priceEstimateMode = PriceEstimateMode.MINIMUM;
                    // MINIMUM is kept, FIXED_ESTIMATED becomes ESTIMATED only when several
                    // candidates were merged, and any other mode passes through unchanged.
                    if (priceEstimateModeN == priceEstimateMode) {
                        priceEstimateModeN = priceEstimateMode;
                    } else if (priceEstimateModeN == PriceEstimateMode.FIXED_ESTIMATED && z) {
                        priceEstimateModeN = PriceEstimateMode.ESTIMATED;
                    }
                    int i = tripEstimation.routeIndex;
                    // A negative routeIndex gives a null route; a non-negative one must be a valid
                    // index into tariffs.
                    Route route = i >= 0 ? this.tariffs.get(i) : null;
                    // Set only when the multiplier is strictly above 1.0, so exactly 1.0 gives
                    // false.
                    boolean z2 = tripEstimation.priceMultiplier > 1.0d;
                    Money money = tripEstimation.discountCost;
                    boolean z3 = money != null;
                    // With a discount, the discounted cost comes first and the regular cost second.
                    return new RideTextSource(route, priceEstimateModeN, !z3 ? tripEstimation.cost : money, z3 ? tripEstimation.cost : null, tripEstimation.tariffId, tripEstimation.discountCouponId, z2, z);
                }
            }
        }
        return null;
    }

    /**
     * Builds a new map on each call and leaves out state pairs whose resolve() returns null, so an
     * empty payment set gives an empty map.
     */
    public final HashMap<StatePair, RideTextSource> resolveAll(Set<PaymentMethod> set) {
        HashMap<StatePair, RideTextSource> map = new HashMap<>();
        for (StatePair statePair : this.faresByTariffKey.keySet()) {
            RideTextSource rideTextSourceResolve = resolve(statePair, set);
            if (rideTextSourceResolve != null) {
                map.put(statePair, rideTextSourceResolve);
            }
        }
        return map;
    }
}
