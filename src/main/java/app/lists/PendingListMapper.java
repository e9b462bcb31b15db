package app.lists;

import app.accounts.CorporateAccountLoader;

import java.util.ArrayList;
import java.util.Map;

/**
 * Maps a freshly loaded map (by vehicle type) to the entries the pending (type, pricing) pairs ask
 * for, keyed by pair; kind 1 is the vehicle data loader's. Pairs with no loaded value are left out.
 */
public final class PendingListMapper implements Vh.i_2 {
    public final ArrayList pending;
    public final int kind;

    public PendingListMapper(ArrayList pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return CorporateAccountLoader.collectCached((Map) value, pending);
    }
}
