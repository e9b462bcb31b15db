// Written from its caller: app.dispatch.DispatchingSupplier (kind 20) finds a nearby place's address through coordinator.config.store.findNearby(record).
package app.accounts;

import app.messages.NearbyRecord;

/** Finds the address of a nearby place (a single of its AddressInfo). */
public interface NearbyPlaceStore {
    Sh.t_2 findNearby(NearbyRecord record);
}
