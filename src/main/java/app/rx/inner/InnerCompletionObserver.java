package app.rx.inner;

import app.rx.CompletionObserver;
import app.rx.dispose.DisposableResource;
import app.rx.helpers.DisposalHelper;
import app.rx3.ConcatDrainSubscriber;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the inner completable a ConcatDrainSubscriber runs (kind 1): its completion lets the
 * next item go, its error ends the whole stream. The reference holds the inner's handle.
 */
public final class InnerCompletionObserver extends AtomicReference<Object> implements CompletionObserver {
    public final ConcatDrainSubscriber parent;
    public final int kind;

    public InnerCompletionObserver(ConcatDrainSubscriber parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        while (true) {
            Object current = get();
            if (DisposalHelper.isDisposed(current)) {
                disposable.dispose();
                return;
            }
            if (compareAndSet(current, disposable)) {
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        parent.cancelled = false;
        parent.drain();
    }

    @Override
    public void onError(Throwable error) {
        if (!parent.errors.tryAddError(error)) {
            return;
        }
        if (parent.maxConcurrency == 1) {
            parent.upstream.cancel();
            parent.errors.reportTo(parent.downstream);
            if (parent.getAndIncrement() == 0) {
                parent.queue.clear();
            }
        } else {
            parent.cancelled = false;
            parent.drain();
        }
    }
}
