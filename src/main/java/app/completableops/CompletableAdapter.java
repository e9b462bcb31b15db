package app.completableops;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import java.util.concurrent.Executor;

/**
 * A Completable built on another source, chosen by kind: 3 subscribes the given Completable on the
 * given scheduler (an Executor; anything else subscribes in place), 5 maps the value of the given
 * Maybe to a Completable and follows it (an empty Maybe completes).
 */
public final class CompletableAdapter extends Completable {
    public final int kind;
    public final Object source;
    public final Object other;

    public CompletableAdapter(int kind, Object source, Object other) {
        this.kind = kind;
        this.source = source;
        this.other = other;
        if (kind != 3 && kind != 5) {
            throw new IllegalArgumentException("Unsupported completable kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(CompletableObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe((Cancellable) handle);
        CompletableObserver forward = new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                handle.set(upstream);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        };
        if (kind == 3) {
            Runnable subscribe = () -> {
                if (!handle.isDisposed()) ((Completable) source).subscribe(forward);
            };
            if (other instanceof Executor) {
                ((Executor) other).execute(subscribe);
            } else {
                subscribe.run();
            }
            return;
        }
        ((MaybeStream<?>) source).subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                handle.set(upstream);
            }

            @Override
            public void onSuccess(Object value) {
                Completable next;
                try {
                    next = (Completable) ((ValueMapper<Object, Object>) other).apply(value);
                    if (next == null) throw new NullPointerException("The mapper returned a null Completable");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (!handle.isDisposed()) next.subscribe(forward);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
