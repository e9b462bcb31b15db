/*
 * Serves session tokens from the ChatIndexHolder's values map and acquires one through a supplier
 * on a cache miss. The constructor subscribes TokenMapper modes 0, 1 and 2 to the component's
 * error, reset and sync-status streams. All three share the holder that fetchToken reads, so the
 * events act on the same map the lookups see.
 */
package app.flow3;

import java.util.Objects;

import app.dispatch.DispatchingSupplier;
import app.tasks.ChatIndexHolder;
import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.locale.PaymentComponent;
import app.messages.EntityId;
import app.observable.ObservableToCompletable;
import app.payments.PaymentApi;
import app.rx.Maybe2;
import app.rx.Single2;
import app.di.SessionHolder;
import app.rxops.single.DeferredSingle;
import app.subjects.EventSubject;
import app.flow.FlowUtils;

public final class TokenRepository {

    public final PaymentApi store;
    public final ChatIndexHolder source;

    /**
     * store must be a PaymentComponent at runtime because of the cast below.
     */
    public TokenRepository(PaymentApi store, ChatIndexHolder source, SyncStatusProvider statusSource) {
        final Disposables disposables = new Disposables(0);
        this.store = store;
        this.source = source;

        // Subscribe to events
        PaymentComponent component1 = (PaymentComponent) store;
        // The Dana accounts (the accounts update's onError, as DispatchTask stores them).
        EventSubject renew = component1.onError;
        Objects.requireNonNull(source);
        TokenMapper renewHandler = new TokenMapper(source, 0);
        DisposableSource renewalSubscription = FlowUtils.onCompletable(new ObservableToCompletable(renew, renewHandler)).subscribe();

        EventSubject reset = component1.onReset;
        TokenMapper onSessionEnd = new TokenMapper(source, 1);
        DisposableSource resetSubscription = FlowUtils.onCompletable(new ObservableToCompletable(reset, onSessionEnd)).subscribe();

        EventSubject cooldown = statusSource.getStatus();
        TokenMapper ensureTokenAvailable = new TokenMapper(source, 2);

        disposables.addAll(renewalSubscription, resetSubscription, FlowUtils.onCompletable(new ObservableToCompletable(cooldown, ensureTokenAvailable)).subscribe());
    }

    public Single2 fetchToken(EntityId sessionId) {
        // values must map ids to SessionHolder entries; an entry of another type fails this cast.
        SessionHolder existingToken = (SessionHolder) source.values.get(sessionId);

        // Emit the cached token, or acquire a new one when none is cached
        Maybe2 immediate = Maybe2.ofNullable(existingToken);
        // Unlike the other repositories here, the fallback is a DeferredSingle over a supplier
        // that holds this repository and the id, rather than a request built up front.
        DispatchingSupplier sub = new DispatchingSupplier(0x11, this, sessionId);
        Single2 acquireToken = FlowUtils.onSingle(new DeferredSingle(sub, 0));

        // Fall back to the acquired token only when the cache is empty
        return immediate.orElse(acquireToken);
    }
}
