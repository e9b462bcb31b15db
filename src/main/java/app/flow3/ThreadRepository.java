package app.flow3;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import app.tasks.CollectionIndex;
import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.locale.PaymentComponent;
import app.observable.ObservableToCompletable;
import app.payments.PaymentApi;
import app.subjects.EventSubject;
import app.flow.FlowUtils;

/**
 * Keeps thread state in step with the payment lifecycle: start events go to mode 0, resets to mode
 * 1, and status events to mode 2. It is the store of the saved cards the card adapters read
 * (a ModelHolder): the accepted cards by id, their brand labels by id, the index's changes, and
 * the default card of each gateway by the gateway's id (pendingByKey).
 */
public final class ThreadRepository extends providers.ModelHolder {

    public final PaymentApi source;
    public final CollectionIndex handler;
    /** The orders this repository keeps by id (their records are dropped by id when their threads end). */
    public final storage.DataStore store = new storage.DataStore();

    public ThreadRepository(PaymentApi source, CollectionIndex handler, SyncStatusProvider statusSource) {
        super(new providers.ModelHolder.Store(handler.activeByKey, handler.entriesByKey,
                sources -> handler.onChange.startWith(sources.length > 0 ? sources[0] : Collections.EMPTY_LIST), handler.pendingByKey));
        final Disposables disposables = new Disposables(0);
        this.source = source;
        this.handler = handler;
        this.cards = handler;

        // Subscribe to lifecycle events
        PaymentComponent service = (PaymentComponent) source;

        EventSubject startSubject = service.onStart;
        // The null check on handler below comes after this use; a null handler is captured here
        // without any error.
        ThreadMapper track = new ThreadMapper(handler, 0);
        DisposableSource trackSubscription = FlowUtils.onCompletable(new ObservableToCompletable(startSubject, track)).subscribe();

        EventSubject resetSubject = service.onReset;
        Objects.requireNonNull(handler);
        ThreadMapper clearAll = new ThreadMapper(handler, 1);
        DisposableSource resetSubscription = FlowUtils.onCompletable(new ObservableToCompletable(resetSubject, clearAll)).subscribe();

        EventSubject periodicStatusSubject = statusSource.getStatus();
        ThreadMapper checkTimeout = new ThreadMapper(handler, 2);

        disposables.addAll(trackSubscription, resetSubscription, FlowUtils.onCompletable(new ObservableToCompletable(periodicStatusSubject, checkTimeout)).subscribe());
    }

    public Collection getThreadsFor(String screenName) {
        Collection elements = (Collection) handler.ordersByKey.get(screenName);
        // An unknown key gives a shared empty set instead of null; callers must not change it.
        return elements != null ? elements : Collections.EMPTY_SET;
    }

    /**
     * The active cards grouped by display name, one collection per name (the card groups the order
     * screen walks): the index's buckets that a card joins when it is ready and leaves when it stops.
     */
    public Collection groups() {
        return handler.ordersByKey.values();
    }

    /**
     * Every active card in one collection (the saved cards the order screen checks its tariffs
     * against). The index keeps one card per endpoint; a value that is a group adds its cards.
     */
    public Collection cards() {
        java.util.ArrayList all = new java.util.ArrayList();
        for (Object entry : handler.activeByKey.values()) {
            if (entry instanceof Collection) {
                all.addAll((Collection) entry);
            } else {
                all.add(entry);
            }
        }
        return all;
    }

    /** The saved cards now and after each change (the card index's onChange), as the order screen combines them with the order's payment options. */
    public app.rx.Observable2 observe() {
        return handler.onChange.startWith(handler.activeByKey.values());
    }

    /** getThreadsFor, under the name the cards notification screen looks a key's threads up by. */
    public Collection find(String screenName) {
        return getThreadsFor(screenName);
    }

    public Collection allThreads() {
        // This is a live view of the map values, not a snapshot.
        return handler.activeByKey.values();
    }

    /** The card index (handler), under the name the ride map presenter reads the saved and new cards by. */
    public final CollectionIndex cards;
}
