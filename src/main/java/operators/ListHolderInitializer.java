package operators;

import app.functional.BinaryMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

import java.util.Objects;

/**
 * Running accumulation over a stream: the first item passes as it is, and each later item is
 * replaced by accumulator(previous result, item), which is then emitted and kept.
 */
public final class ListHolderInitializer extends Observable2 {
    public final StreamSource source;
    public final BinaryMapper accumulator;
    public final int variant;

    public ListHolderInitializer(StreamSource source, BinaryMapper accumulator, int variant) {
        this.source = source;
        this.accumulator = accumulator;
        this.variant = variant;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new StreamObserver() {
            DisposableResource upstream;
            Object current;
            boolean started;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object next;
                if (!started) {
                    started = true;
                    next = value;
                } else {
                    try {
                        next = Objects.requireNonNull(accumulator.apply(current, value), "The accumulator returned a null value");
                    } catch (Throwable error) {
                        upstream.dispose();
                        onError(error);
                        return;
                    }
                }
                current = next;
                observer.onNext(next);
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    observer.onComplete();
                }
            }
        });
    }
}
