// Written from its caller: payment.checkout.TaskFactory case 6 (a single's value followed by the maybe its callback gives).
package conversions;

import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.function.Function;

/**
 * Kind 1: the single's value is turned by the callback into a maybe (or a plain value, null for
 * none), which this one gives; the single's error passes through.
 */
public final class SingleToMaybe extends Maybe2<Object> {
    public final Single2<?> source;
    public final Function<Object, ?> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public SingleToMaybe(Object source, Object callback, int kind) {
        this.source = (Single2<?>) source;
        this.callback = (Function<Object, ?>) callback;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Object next;
                try {
                    next = callback.apply(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (next instanceof MaybeStream) {
                    ((MaybeStream<?>) next).subscribe(observer);
                } else if (next == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(next);
                }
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
