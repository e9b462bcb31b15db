package app.operators;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

import java.util.Objects;

/**
 * Passes each item of the source through the mapper (variant 3, the one the presenters build);
 * a mapper that throws or returns null ends the stream with that error. Variant 4 (the lists'
 * swipe streams) tells the mapper of the subscription instead.
 */
public final class SourceOperator extends Observable2 {
    public final StreamSource source;
    public final ValueMapper mapper;
    public final int variant;

    public SourceOperator(StreamSource source, ValueMapper mapper, int variant) {
        this.source = source;
        this.mapper = mapper;
        this.variant = variant;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new StreamObserver() {
            DisposableResource upstream;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                if (variant == 4) {
                    // Variant 4 tells the mapper (a consumer) of the subscription and passes the items on as they are.
                    ((app.functional.ValueConsumer) mapper).accept(disposable);
                }
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = variant == 4 ? value : Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
                } catch (Throwable error) {
                    upstream.dispose();
                    onError(error);
                    return;
                }
                observer.onNext(mapped);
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
