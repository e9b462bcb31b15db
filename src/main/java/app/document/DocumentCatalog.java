/*
 * Keeps the ObservableItems store filled from the transport and serves profile documents out of
 * it. The constructor subscribes twice. The transport's config changes, mapped by TransportMapper
 * and CrashReportHandler, reach ResultSink kind 0, which replaces the stored items. Sync status
 * events reach ResultSink kind 1, which marks the store as not loaded. All four readers look only
 * at the store, so they see whatever the last event left there.
 */
package app.document;

import app.cache.ObservableItems;

import app.catalog.DocumentSource;

import app.gateway.DocumentGateway;

import app.locale2.MessageRouter;

import app.messages.ProfileDocument;

import app.sync.TransportMapper;

import app.passenger.TradeSessionController;

import fi.H_2;

import java.util.Objects;

import java.util.Optional;

/**
 * Component for profile document processing.
 *
 */
public final class DocumentCatalog implements DocumentSource {

    public final ObservableItems store;
    /** The catalog itself, under the name the menu reads the stored documents through (source.current()). */
    public final DocumentCatalog source = this;

    public DocumentCatalog(DocumentGateway context, SyncStatusProvider syncStatusProvider, ObservableItems store) {
        Th.b_2 disposables = new Th.b_2(0);
        this.store = store;
        TradeSessionController transport = ((MessageRouter) context.client).transport;
        Sh.l documents = transport.configChanges;
        TransportMapper mapper = new TransportMapper(transport, 4);
        documents.getClass();
        Sh.l mapped = Z2.g_2.v(new H_2(documents, mapper, 3)).k(Xh.f_2.a);
        CrashReportHandler handler = new CrashReportHandler(7);
        mapped.getClass();
        Sh.l items = Z2.g_2.v(new H_2(mapped, handler, 3));
        Objects.requireNonNull(store);
        ResultSink itemsSink = new ResultSink(store, 0);
        m5.d_2 onError = Xh.f_2.e;
        items.getClass();
        ai.i_2 itemsObserver = new ai.i_2(itemsSink, onError);
        items.d(itemsObserver);
        // Any status event, whatever its value, sets store.loaded to false, after which current()
        // returns Optional.empty().
        Sh.l status = syncStatusProvider.getStatus();
        ResultSink statusSink = new ResultSink(store, 1);
        status.getClass();
        ai.i_2 statusObserver = new ai.i_2(statusSink, onError);
        status.d(statusObserver);
        disposables.d(itemsObserver, statusObserver);
    }

    /** The stored documents once the list has loaded, empty before. */
    public final Optional current() {
        // The list is a fresh ArrayList of the values at call time, so later store updates do not
        // change it.
        return store.loaded ? Optional.of(new java.util.ArrayList<>(store.items.values())) : Optional.empty();
    }

    @Override
    public final Sh.l observeDocuments() {
        ObservableItems store = this.store;
        return store.publisher.C(store.items.values());
    }

    @Override
    public final ProfileDocument getDocument(String str) {
        return store.items.get(str);
    }

    @Override
    public final Optional getSelected() {
        return store.getSelected();
    }
}
