/*
 * Connects three streams to an AccountHolder in the constructor. The bundle's events, after its
 * PaymentMethodParser step, go to LoaderMapper 13 with this loader. Its updates go to ItemMapper
 * 0, and the sync status goes to ItemMapper 1. The results are gathered into a container held only
 * in a local variable.
 */
package app.accounts;

import fi.H_2;
import fi.J_2;

import app.document.SyncStatusProvider;
import app.holder.AccountHolder;
import app.loaders.LoaderMapper;
import app.payment4.StreamBundle;
import crash.handler.PaymentMethodParser;

public final class StreamLoader {
    public final AccountHolder source;

    public StreamLoader(StreamBundle eventStream, AccountHolder source, SyncStatusProvider syncStatusProvider) {
        Th.b_2 disposables = new Th.b_2(0);
        this.source = source;

        // The bundle's events must be an ri.h_2 and its predicate a PaymentMethodParser, or these
        // casts throw ClassCastException.
        Sh.l merged1 = Z2.g_2.v(new H_2((ri.h_2) eventStream.events,
            (PaymentMethodParser) eventStream.predicate, 3));

        Sh.a_2 updated1 = Z2.g_2.t(new J_2(merged1, new LoaderMapper(this, 13)));
        Th.c_2 disposable1 = updated1
                .k();

        // Throws NullPointerException early if the source is null.
        source.getClass();
        Sh.a_2 updated2 = Z2.g_2.t(new J_2((ri.h_2) eventStream.updates, new ItemMapper(source, 0)));
        Th.c_2 disposable2 = updated2
                .k();

        Sh.a_2 updated3 = Z2.g_2.t(new J_2(syncStatusProvider.getStatus(), new ItemMapper(source, 1)));
        Th.c_2 disposable3 = updated3
                .k();

        disposables.d(disposable1, disposable2, disposable3);
    }
}
