package app.observables;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * The source's items passed through the mapper (kind 1, the one its callers build). The mapper
 * may be any of the project's function types; one that throws ends the stream with that error.
 */
public final class MapTransform extends Observable<Object> {
    public final StreamSource source;
    public final Object mapper;
    public final int kind;

    public MapTransform(StreamSource source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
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
                    mapped = Observable.Fn.apply(mapper, value);
                } catch (Throwable error) {
                    upstream.dispose();
                    onError(error);
                    return;
                }
                observer.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }
}
