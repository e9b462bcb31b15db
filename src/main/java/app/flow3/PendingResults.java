/*
 * Holds the shared state that ResultSink reads and updates: a listener list, a lazily obtained
 * dispatcher, the current pending request id and a ready flag. The constructor routes incoming
 * account events through ResultSink mode 0 as a peek side effect, and profile updates through
 * ResultSink mode 1. It sends sync-status events to a bound function over the dispatcher.
 */
package app.flow3;

import java.util.concurrent.CopyOnWriteArrayList;

import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.binding.BoundFunction;
import app.lazy.LazyValue;
import app.locale.AccountEvents;
import app.heartbeat.MainScheduler;
import app.messages.EntityId;
import app.observable.ObservableToCompletable;
import app.observable.PeekingObservable;
import app.observers.CallbackObserver;
import app.profile.ProfileModule;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.updates.ProfileUpdates;
import app.flow.FlowUtils;
import app.wrapper.Schedulers;
import cardscan.SettingsTransformV3;

public final class PendingResults {

    /**
     * A copy-on-write list, so messages appended from event callbacks can be iterated elsewhere
     * without locking; ResultSink adds to it only while ready is true.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final AccountEvents client;
    public final LazyValue dispatcher;
    /**
     * Paired with each message routed to the dispatcher; it starts as null until something assigns
     * it.
     */
    public EntityId pendingRequest;
    /**
     * Starts false, so messages go straight to the dispatcher until the flag is set; once it is
     * true, ResultSink keeps them in listeners instead.
     */
    public boolean ready = false;

    public PendingResults(AccountEvents client, LazyValue dispatcher, SyncStatusProvider statusSource, ProfileModule profileModule) {
        final Disposables disposables = new Disposables(0);
        this.client = client;
        this.dispatcher = dispatcher;

        // Subscribe to incoming messages
        EventSubject incomingMessages = client.events;
        ResultSink notify = new ResultSink(this, 0);
        SettingsTransformV3 emptyConsumer = Schedulers.EMPTY_CONSUMER;
        // The peek step does the real work; the observer subscribed below only supplies the empty
        // consumer and the error handler.
        Observable2 messageStream = FlowUtils.onObservable(new PeekingObservable(incomingMessages, notify, emptyConsumer, Schedulers.EMPTY_ACTION));
        MainScheduler errorHandler = Schedulers.ERROR_HANDLER;
        CallbackObserver messageSubscription = new CallbackObserver(emptyConsumer, errorHandler);
        messageStream.subscribe(messageSubscription);

        // Subscribe to profile updates
        ProfileUpdates satisfyChain = (ProfileUpdates) profileModule.updates;
        Observable2 processorObservable = satisfyChain.observe();
        ResultSink updateAction = new ResultSink(this, 1);
        CallbackObserver updateSubscription = new CallbackObserver(updateAction, errorHandler);
        processorObservable.subscribe(updateSubscription);

        // Subscribe to periodic status
        EventSubject periodicStatusStream = statusSource.getStatus();
        // Status events go to the dispatcher holder itself through a bound function, not through a
        // ResultSink.
        BoundFunction resort = new BoundFunction(dispatcher, 11);
        DisposableSource periodicSubscription = FlowUtils.onCompletable(new ObservableToCompletable(periodicStatusStream, resort)).subscribe();

        disposables.addAll(messageSubscription, updateSubscription, periodicSubscription);
    }
}
