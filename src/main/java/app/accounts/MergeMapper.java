/*
 * Provides two steps for CorporateAccountLoader. Kind 0 takes the cached map, pairs it with the
 * pending list, emits those pairs, and fetches fresh data only for pairs without a cached entry.
 * Every other kind takes a fetched map and emits it. It also stores the map in the
 * VehicleDataCache through ActionCallback 24, with store errors logged by ErrorHandler kind 1. The
 * result then goes through PendingListMapper with the same pending list.
 */
package app.accounts;

import fi.H_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.background.VehicleDataCache;
import app.checkout.flow.ActionCallback;
import app.dispatch.DispatchingSupplier;
import app.lists.PendingListMapper;
import app.logging.Logger2;

public final class MergeMapper implements Vh.i_2 {
    public final int kind;
    public final CorporateAccountLoader owner;
    /**
     * The list comes from the loader. Kind 0 reads it through a copy, so the loader's list stays
     * unchanged.
     */
    public final ArrayList pending;

    public MergeMapper(CorporateAccountLoader owner, ArrayList pending, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                {
                    Map collection = (Map) value;
                    owner.getClass();
                    Sh.l merged;
                    // For example, with pending [p, q] and only p's status cached, resultMap is
                    // {p: …}, missing becomes [q], and the fetch below is built for [q] alone.
                    HashMap resultMap = CorporateAccountLoader.collectCached(collection, pending);
                    // Copies the shared pending list, leaving only entries with no cached value.
                    ArrayList missing = new ArrayList(pending);
                    missing.removeAll(resultMap.keySet());
                    merged = Sh.l.u(resultMap);
                    // When every pair was cached, no fetch is made and only the cached pairs are
                    // emitted.
                    if (missing.size() > 0) {
                        DispatchingSupplier supplier = new DispatchingSupplier(21, owner, missing);
                        Sh.l stream = Z2.g_2.v(new bi.w_2(supplier, 2));
                        merged = Sh.l.g(merged, stream);
                    }
                    return merged;
                }
            default:
                {
                    Map collection = (Map) value;
                    Sh.l merged2 = Sh.l.u(collection);
                    // Throws NullPointerException early if the owner's cache is null.
                    VehicleDataCache store = owner.store;
                    store.getClass();
                    ActionCallback adapter = new ActionCallback(24, store, collection);
                    Sh.a_2 compute = Z2.g_2.t(new bi.f_2(adapter, 4));
                    // Store failures go to the loader's logger through ErrorHandler.
                    Logger2 logger = owner.logger;
                    logger.getClass();
                    compute = compute.i(new ErrorHandler(logger, 1));
                    Sh.a_2 schedulerFn = Z2.g_2.t(
                            new bi.a_2(3, compute, Xh.f_2.f));
                    merged2 = Z2.g_2.v(new fi.d_2(merged2, schedulerFn, 1));
                    merged2 = Z2.g_2.v(
                            new H_2(merged2, new PendingListMapper(pending, 1), 3));
                    return merged2;
                }
        }
    }
}
