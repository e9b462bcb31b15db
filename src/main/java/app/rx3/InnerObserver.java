/*
 * Bridges a single-value or completion source to a multi-item downstream, with three behaviors
 * picked by the variant. Variants 0 and 1 take a value through onSuccess, map it with the
 * ValueMapper held in value, and subscribe themselves to the returned source, so its onNext,
 * onError and onComplete pass straight downstream. Variant 2 holds a follow-up source in value and
 * subscribes to it once the first source completes. The AtomicReference base holds the current
 * source's disposable, which dispose and isDisposed act on in every variant.
 */
package app.rx3;

import app.rx.CompletionObserver;
import app.rx.ResultObserver;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.ValueObserver;

import app.rx.dispose.DisposableResource;
import app.rx.helpers.DisposalHelper;

import app.functional.ValueMapper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements StreamObserver, ValueObserver, DisposableResource, ResultObserver, CompletionObserver, app.rx.MaybeObserver {
    public final int variant;
    public final StreamObserver downstream;
    /**
     * A ValueMapper for variants 0 and 1 and the follow-up source for variant 2, which sets it to
     * null once it has been used.
     */
    public Object value;

    public InnerObserver(StreamObserver observer, Object obj, int i) {
        // The reference starts out null, so dispose and isDisposed have no source to act on until
        // onSubscribe stores one.
        super();
        this.variant = i;
        this.downstream = observer;
        this.value = obj;
    }

    @Override
    public final boolean isDisposed() {
        // The three branches are identical; each checks the disposable currently stored.
        switch (this.variant) {
            case 0:
                return DisposalHelper.isDisposed((DisposableResource) get());
            case 1:
                return DisposalHelper.isDisposed((DisposableResource) get());
            default:
                return DisposalHelper.isDisposed((DisposableResource) get());
        }
    }

    /** A maybe's handle (MaybeObserver's face), taken as any other disposable. */
    @Override
    public final void onSubscribe(app.disposables.Cancellable disposable) {
        onSubscribe((DisposableResource) disposable);
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        switch (this.variant) {
            case 0:
                // replace holds each source's disposable in turn: the same observer subscribes to
                // the mapped or follow-up source once the first one is done.
                DisposalHelper.replace(this, disposable);
                return;
            case 1:
                DisposalHelper.replace(this, disposable);
                return;
            default:
                DisposalHelper.replace(this, disposable);
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                DisposalHelper.dispose(this);
                return;
            case 1:
                DisposalHelper.dispose(this);
                return;
            default:
                DisposalHelper.dispose(this);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.variant) {
            case 0:
                // Completion of the first source or of the mapped one ends downstream alike, so a
                // first source with no value ends the stream empty.
                this.downstream.onComplete();
                return;
            case 1:
                this.downstream.onComplete();
                return;
            default:
                // Switches to the follow-up source once, then completes downstream.
                StreamSource next = (StreamSource) this.value;
                if (next == null) {
                    this.downstream.onComplete();
                    return;
                } else {
                    // Cleared before subscribing so that the follow-up's own completion, even one
                    // arriving during subscribe, reaches downstream instead of subscribing again;
                    // a completable then a follow-up gives two onComplete calls but only one
                    // downstream.
                    this.value = null;
                    next.subscribe(this);
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                this.downstream.onError(th);
                return;
            case 1:
                this.downstream.onError(th);
                return;
            default:
                this.downstream.onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.variant) {
            case 0:
                this.downstream.onNext(obj);
                return;
            case 1:
                this.downstream.onNext(obj);
                return;
            default:
                this.downstream.onNext(obj);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.variant) {
            case 0:
                StreamSource mapped;
                try {
                    // A mapper exception or a null result goes to downstream onError, and nothing
                    // gets subscribed.
                    mapped = (StreamSource) ((ValueMapper) this.value).apply(obj);
                    Objects.requireNonNull(mapped, "The mapper returned a null Publisher");
                } catch (Throwable th) {
                    android.support.v4.media.session.a_2.t(th);
                    this.downstream.onError(th);
                    return;
                }
                // Skips the mapped source when the observer was disposed in the meantime, so a
                // stream that has been disposed starts no new work.
                if (!isDisposed()) {
                    mapped.subscribe(this);
                }
                return;
            // Variant 1, and any other variant, runs the same steps as variant 0.
            default:
                StreamSource mapped2;
                try {
                    mapped2 = (StreamSource) ((ValueMapper) this.value).apply(obj);
                    Objects.requireNonNull(mapped2, "The mapper returned a null Publisher");
                } catch (Throwable th2) {
                    android.support.v4.media.session.a_2.t(th2);
                    this.downstream.onError(th2);
                    return;
                }
                if (!isDisposed()) {
                    mapped2.subscribe(this);
                }
                return;
        }
    }
}
