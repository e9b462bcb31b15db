package app.flow;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * Passes each item of the source through the mapper and on; an item the mapper maps to null (a
 * list position that no longer holds an item, say) is dropped. A mapper that throws ends the
 * stream with that error.
 */
public final class MappedFlow extends Observable2 {
    public final StreamSource source;
    public final ValueMapper mapper;
    public final int variant;

    public MappedFlow(StreamSource source, ValueMapper mapper, int variant) {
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
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Throwable error) {
                    upstream.dispose();
                    onError(error);
                    return;
                }
                if (mapped != null) {
                    observer.onNext(mapped);
                }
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
