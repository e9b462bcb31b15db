package app.rxops;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Cancellable;
import app.rx.ClientContext;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A single made from another source, by kind: kind 0 collects the items of a stream (an
 * Observable2) into a list and succeeds with it once the stream completes; any other kind calls a
 * Callable when subscribed and succeeds with what it returns. Made with a delay and a scheduler (a timer,
 * the payment code's expiry), it succeeds with 0 on that scheduler once the delay has passed.
 */
public final class CallableAdapter extends Single2<Object> {

    public final Object source;
    public final int kind;
    public final ClientContext scheduler;

    public CallableAdapter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
        this.scheduler = null;
    }

    public CallableAdapter(long delay, TimeUnit unit, ClientContext scheduler) {
        this.source = null;
        this.kind = -1;
        this.scheduler = scheduler;
        this.delay = unit.toMillis(delay);
    }

    /** The timer's delay, in milliseconds. */
    private long delay;

    @Override
    public void subscribeActual(SingleObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe(handle);
        if (scheduler != null) {
            handle.upstream = scheduler.scheduleDirect(() -> {
                if (!handle.isCancelled()) observer.onSuccess(0L);
            }, delay, TimeUnit.MILLISECONDS);
            return;
        }
        if (kind == 0) {
            ((Observable2) source).subscribe(new StreamObserver() {
                final ArrayList<Object> items = new ArrayList<>();

                @Override
                public void onSubscribe(DisposableResource disposable) {
                    handle.upstream = disposable;
                    if (handle.isCancelled()) disposable.dispose();
                }

                @Override
                public void onNext(Object value) {
                    items.add(value);
                }

                @Override
                public void onError(Throwable error) {
                    if (!handle.isCancelled()) observer.onError(error);
                }

                @Override
                public void onComplete() {
                    if (!handle.isCancelled()) observer.onSuccess(items);
                }
            });
            return;
        }
        Object result;
        try {
            result = ((Callable<?>) source).call();
            if (result == null) throw new NullPointerException("The callable returned a null value");
        } catch (Throwable error) {
            if (!handle.isCancelled()) observer.onError(error);
            return;
        }
        if (!handle.isCancelled()) observer.onSuccess(result);
    }

    /** The subscriber's handle: cancelling it ends the work still running for it. */
    static final class Handle implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();
        volatile Object upstream;

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                Object current = upstream;
                if (current instanceof DisposableResource) ((DisposableResource) current).dispose();
                else if (current instanceof app.disposables.DisposableRef) ((app.disposables.DisposableRef) current).dispose();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }
}
