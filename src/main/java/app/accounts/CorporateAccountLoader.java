/*
 * Loads vehicle-type records for a list of state pairs, answering first from the VehicleDataCache
 * and then with fresh data. load picks the cached entries for the requested types. When there are
 * any, MergeMapper kind 0 matches them to the pairs and fetches only the pairs still missing.
 * Separately, DispatchingSupplier kind 21 fetches for the whole list, and the two results are
 * combined into one stream. loadByIds turns that stream into a single result.
 */
package app.accounts;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.api2.VehicleType;
import app.background.VehicleDataCache;
import app.contracts.Releasable;
import app.core3.DelegateHandler;
import app.dispatch.DispatchingSupplier;
import app.logging.Logger2;
import app.selectors.KeySelector;
import app.trip.state.StatePair;
import app.util4.StringUtils;

public final class CorporateAccountLoader {
    public final DelegateHandler api;
    public final Logger2 logger = Logger2.forClass(CorporateAccountLoader.class);
    public final VehicleDataCache store;

    public CorporateAccountLoader(DelegateHandler api, VehicleDataCache store) {
        this.api = api;
        this.store = store;
    }

    /**
     * Keeps each pair whose status is a key in pending and maps the pair to that entry. Pairs with
     * no entry are left out, and equal pairs collapse to one key. For example, pending {A: x} and
     * the list [p with status A, q with status B] give {p: x}.
     */
    public static HashMap collectCached(Map pending, ArrayList currencyState) {
        HashMap map = new HashMap();
        Iterator iter = currencyState.iterator();
        while (iter.hasNext()) {
            StatePair item = (StatePair) iter.next();
            if (pending.containsKey(item.status)) {
                map.put(item, (Releasable) pending.get(item.status));
            }
        }
        return map;
    }

    /** The first records load gives for the keys (load), as one result: the tariff screen loads the records of its tariff keys so. */
    public final app.rx.Single2 loadByIds(ArrayList ids) {
        return app.rx.Single2.from(load(ids).q());
    }

    public final Sh.l load(ArrayList currencyState) {
        // The set removes duplicate types, so each type is looked up in the cache once.
        HashSet vehicleTypes = new HashSet<>(StringUtils.mapList(currencyState, new KeySelector(21)));
        EnumMap stored = this.store.entries;
        EnumMap cached = new EnumMap<>(VehicleType.class);
        for (VehicleType type : (HashSet<VehicleType>) vehicleTypes) {
            if (stored.containsKey(type)) {
                cached.put(type, (Releasable) stored.get(type));
            }
        }
        Sh.g_2 maybeStored;
        // Only a non-empty map is passed on. With nothing cached, the other branch is taken and
        // MergeMapper is never handed an empty map.
        if (cached.size() > 0) {
            maybeStored = Sh.g_2.j(cached);
        } else {
            maybeStored = Z2.g_2.u(di.o_2.a);
        }
        Sh.l fromStored = Z2.g_2.v(new ei.a_2(1, maybeStored,
            new MergeMapper(this, currencyState, 0)));
        // This fetch covers every pair in the list, whether or not it was found in the cache.
        DispatchingSupplier supplier =
            new DispatchingSupplier(21, this, currencyState);
        Sh.l fresh = Z2.g_2.v(new bi.w_2(supplier, 2));
        return Z2.g_2.v(new fi.d_2(fromStored, fresh, 8));
    }
}
