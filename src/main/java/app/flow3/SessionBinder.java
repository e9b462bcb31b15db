/*
 * Feeds a TransactionIndex from the session store's event streams and exposes the index together
 * with its change stream. Contact events pass a peek side effect bound to the session store, then
 * a map step built on TypeMapper, and end in IndexedHandler mode 0. Response events are mapped
 * through a ResponseMapper binding into IndexedHandler mode 1, and sync-status events go to
 * IndexedHandler mode 2. All three handlers share the one index.
 */
package app.flow3;

import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.binding.BoundFunction;
import app.locale.UsageState;
import app.model.mapping.ResponseMapper;
import app.model.mapping.TypeMapper;
import app.rxops.observable.MappedObservable;
import app.observable.ObservableToCompletable;
import app.observable.PeekingObservable;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.flow.FlowUtils;
import app.wrapper.EmptyAction;
import app.wrapper.Schedulers;
import cardscan.SettingsTransformV3;
import ledger.index.TransactionIndex;

public final class SessionBinder {

    public final TransactionIndex contactSource;
    public final UsageState sessionStore;
    /** The transaction index with its change stream: the wallet's transaction list starts from the index and re-reads it on each change. */
    public final streams.CachedStream transactions;
    /** The session store (sessionStore), as the payment API the transaction list's wallet requests (app.locale.PaymentAction) go through. */
    public final app.payments.PaymentApi paymentApi;

    public SessionBinder(UsageState sessionStore, TransactionIndex contactSource, SyncStatusProvider statusSource) {
        // Orchestrate all session event streams
        final Disposables streams = new Disposables(0);
        this.contactSource = contactSource;
        this.sessionStore = sessionStore;
        // The same object fills both fields, so UsageState must itself be a PaymentApi for this
        // assignment to compile.
        this.paymentApi = sessionStore;
        // Each update is mapped to the index object itself rather than to the update value, so
        // readers of transactions receive the index; the index is also given to CachedStream
        // directly.
        this.transactions = new streams.CachedStream(contactSource.updates.j((java.util.function.Function<Object, Object>) index -> contactSource), contactSource);

        // Build contact processing pipeline
        EventSubject contactEvents = sessionStore.client.core.contactEvents;
        BoundFunction mergeStage = new BoundFunction(sessionStore, 27);
        SettingsTransformV3 schedTransform = Schedulers.EMPTY_CONSUMER;
        EmptyAction reschedHelper = Schedulers.EMPTY_ACTION;
        // The peek stage runs the session-store binding on each contact event and passes the event
        // on unchanged.
        Observable2 merged = FlowUtils.onObservable(new PeekingObservable(contactEvents, mergeStage, schedTransform, reschedHelper));
        BoundFunction processStage = new BoundFunction(new TypeMapper(0x1), 0x1c);
        // IndexedHandler mode 0 receives the mapped value, not the raw contact event.
        Observable2 mapped = FlowUtils.onObservable(new MappedObservable(merged, processStage, 3));
        IndexedHandler persistStage = new IndexedHandler(contactSource, 0);
        DisposableSource persisted = FlowUtils.onCompletable(new ObservableToCompletable(mapped, persistStage)).subscribe();

        // Build response processing pipeline
        ResponseMapper resolver = new ResponseMapper();
        EventSubject responseEvents = sessionStore.client.core.responseEvents;
        BoundFunction extractStage = new BoundFunction(resolver, 26);
        // Response events reach IndexedHandler mode 1 only after the ResponseMapper binding has
        // mapped them.
        Observable2 exposed = FlowUtils.onObservable(new MappedObservable(responseEvents, extractStage, 3));
        IndexedHandler responsePersist = new IndexedHandler(contactSource, 1);
        DisposableSource savedResponses = FlowUtils.onCompletable(new ObservableToCompletable(exposed, responsePersist)).subscribe();

        // Build status pipeline
        EventSubject statusScan = statusSource.getStatus();
        // Mode 2 receives whatever the status stream emits.
        IndexedHandler statusPersist = new IndexedHandler(contactSource, 2);

        // Register all subscriptions
        streams.addAll(persisted, savedResponses, FlowUtils.onCompletable(new ObservableToCompletable(statusScan, statusPersist)).subscribe());
    }
}
