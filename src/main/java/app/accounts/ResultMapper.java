/*
 * Maps values into follow-up work on a HeaderStore, chosen by kind. Kinds 0 and 1 both pass an
 * HttpHeader to a HeaderUpdateAction, with flags 1 and 0. Every other kind builds ClearTask code
 * 27 on the store's entries map. CombinedLoader uses kind 0 for onReady, kind 1 for onStop and
 * kind 2 for the sync status.
 */
package app.accounts;

import java.util.HashMap;

import app.background.HeaderUpdateAction;
import app.config.ClearTask;
import app.headers.HeaderStore;
import app.http.HttpHeader;
import rxutil.SingletonHolder;

public final class ResultMapper implements Vh.i_2 {
    public final int kind;
    public final HeaderStore source;

    public ResultMapper(HeaderStore source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    HttpHeader httpHeader = (HttpHeader) obj;
                    source.getClass();
                    // The flag is not the same number as the kind: kind 0 passes 1, and kind 1
                    // passes 0.
                    HeaderUpdateAction action = new HeaderUpdateAction(source, httpHeader, 1);
                    return Z2.g_2.t(new bi.f_2(action, 2));
                }
            case 1:
                {
                    HttpHeader httpHeader = (HttpHeader) obj;
                    source.getClass();
                    HeaderUpdateAction action = new HeaderUpdateAction(source, httpHeader, 0);
                    return Z2.g_2.t(new bi.f_2(action, 2));
                }
            default:
                {
                    SingletonHolder unsupported = (SingletonHolder) obj;
                    // This case works on the entries map, not on the store itself. getClass throws
                    // if the map is null.
                    HashMap hashMap = source.entries;
                    hashMap.getClass();
                    ClearTask ct = new ClearTask(hashMap, 27);
                    return Z2.g_2.t(new bi.f_2(ct, 2));
                }
        }
    }
}
