// Written from its callers: CreateOrderStream2 (maps the order form's filtered state tags on the background scheduler).
package operators;

import app.rx.ClientContext;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * Delivers the items of source, each mapped by mapper, on the given scheduler (directly when
 * there is none). onMapped, when it is a consumer, also gets each mapped item.
 */
public final class ObservableTransformOperator extends Observable2 {
    public final StreamSource source;
    public final Object mapper;
    public final Object onMapped;
    public final ClientContext scheduler;

    public ObservableTransformOperator(StreamSource source, Object mapper, Object onMapped, ClientContext scheduler) {
        this.source = source;
        this.mapper = mapper;
        this.onMapped = onMapped;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable2 upstream = Observable2.from(source);
        if (scheduler != null) {
            upstream = upstream.observeOn(scheduler);
        }
        upstream.subscribe(new StreamObserver() {
            DisposableResource disposable;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource d) {
                disposable = d;
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = Observable.Fn.apply(mapper, value);
                    if (onMapped != null) {
                        Observable.Fn.accept(onMapped, mapped);
                    }
                } catch (Throwable error) {
                    disposable.dispose();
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
