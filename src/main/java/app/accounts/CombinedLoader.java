/*
 * Connects three streams to a HeaderStore in the constructor. Events from the cache's onReady,
 * after an ObjectHandler step, go to ResultMapper kind 0. Events from onStop, after a
 * MultiFunction step, go to kind 1. The sync status goes to kind 2. The three results are gathered
 * into a container that lives only in a local variable.
 */
package app.accounts;

import fi.H_2;
import fi.J_2;

import app.callbacks3.MultiFunction;
import app.document.SyncStatusProvider;
import app.headers.HeaderStore;
import app.tasks.CollectionIndex;
import app.tracking.ObjectHandler;

public final class CombinedLoader {
    public final HeaderStore source;

    public CombinedLoader(CollectionIndex cache, HeaderStore source, SyncStatusProvider syncStatusProvider) {
        Th.b_2 disposables = new Th.b_2(0);
        this.source = source;

        Sh.l merged1 = Z2.g_2.v(new H_2(cache.onReady,
                new ObjectHandler(26), 3));

        // getClass on a null source throws NullPointerException here, before any stream is built.
        source.getClass();
        Sh.a_2 updated1 = Z2.g_2.t(new J_2(merged1, new ResultMapper(source, 0)));
        Th.c_2 disposable1 = updated1
                .k();

        Sh.l merged2 = Z2.g_2.v(new H_2(cache.onStop,
                new MultiFunction(27), 3));

        Sh.a_2 updated2 = Z2.g_2.t(new J_2(merged2, new ResultMapper(source, 1)));
        Th.c_2 disposable2 = updated2
                .k();

        Sh.a_2 updated3 = Z2.g_2.t(new J_2(syncStatusProvider.getStatus(), new ResultMapper(source, 2)));
        Th.c_2 disposable3 = updated3
                .k();

        // The container is a local variable, so this object keeps no handle on the three results.
        disposables.d(disposable1, disposable2, disposable3);
    }
}
