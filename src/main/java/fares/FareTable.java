// Written from its callers: BookingController and PickupOrderHandler (the loaded fares of an order, one quote per tariff).
package fares;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The fares loaded for an order: a quote per tariff key (the vehicle/tariff pair). byTariff gives
 * the quotes of the tariffs that are available now; with no availability known, every quote.
 */
public final class FareTable {
    public final Map fares;

    public FareTable(Map fares) {
        this.fares = fares != null ? fares : new HashMap();
    }

    @SuppressWarnings("unchecked")
    public HashMap byTariff(Collection available) {
        HashMap result = new HashMap();
        for (Object o : fares.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            if (available == null || available.isEmpty() || available.contains(key)
                    || available.contains(String.valueOf(key))) {
                result.put(key, entry.getValue());
            }
        }
        return result;
    }
}
