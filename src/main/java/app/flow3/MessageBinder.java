package app.flow3;

import java.util.Objects;

import app.tasks.StateStore;
import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.locale.PipelineFactory;
import app.observable.ObservableToCompletable;
import app.subjects.EventSubject;
import app.flow.FlowUtils;

/**
 * Binds the state store to event streams through {@link MessageMapper}.
 * Each stream uses a distinct mapping mode selected by opcode. It is the push subscriber the
 * settings component's store is notified through (app.locale2.AppComponent reads the same binding so).
 */
public final class MessageBinder implements app.accounts.PushSubscriber {

    public final StateStore handler;

    /**
     * Subscribes the state store to three streams right away; the order of the opcodes matches the
     * order of the streams below.
     */
    public MessageBinder(StateStore handler, PipelineFactory pipelines, SyncStatusProvider statusObserver) {
        final Disposables disposables = new Disposables(0);
        this.handler = handler;

        // Stream 1: brand merchant updates
        EventSubject newConversationStream = pipelines.service.transport.broadcasts;
        // A null handler fails here before any subscription is made.
        Objects.requireNonNull(handler);
        MessageMapper creationHandler = new MessageMapper(handler, 0);
        // The brand merchant stream must emit ApiUpdateBrandMerchant, the type that mode 0 casts
        // to.
        DisposableSource creationSub = FlowUtils.onCompletable(new ObservableToCompletable(newConversationStream, creationHandler)).subscribe();

        // Stream 2: entity events
        EventSubject refreshStream = pipelines.service.transport.releasedObjects;
        MessageMapper refreshHandler = new MessageMapper(handler, 1);
        // The entity stream must emit EntityId for mode 1.
        DisposableSource refreshSub = FlowUtils.onCompletable(new ObservableToCompletable(refreshStream, refreshHandler)).subscribe();

        // Stream 3: status events
        EventSubject periodicStream = statusObserver.getStatus();
        MessageMapper periodicHandler = new MessageMapper(handler, 2);

        // Status events clear the store through mode 2.
        disposables.addAll(creationSub, refreshSub, FlowUtils.onCompletable(new ObservableToCompletable(periodicStream, periodicHandler)).subscribe());
    }
}
