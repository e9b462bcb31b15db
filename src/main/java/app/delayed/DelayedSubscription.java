// Written from its caller (app.maps.TrackingController): subscribes to its source once another stream gives its first item or ends.
package app.delayed;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * The source's items, the source being subscribed only once the indicator stream has given an item
 * or completed (delay subscription); an error of the indicator ends the stream with it. kind is
 * the variant its caller asked for.
 */
public final class DelayedSubscription extends Observable2 {
    public final int kind;
    public final Observable2 source;
    public final Observable2 indicator;

    public DelayedSubscription(int kind, Observable2 source, Observable2 indicator) {
        this.kind = kind;
        this.source = source;
        this.indicator = indicator;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        final DisposableResource[] current = {null};
        final boolean[] disposed = {false};
        final boolean[] started = {false};
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                disposed[0] = true;
                if (current[0] != null) {
                    current[0].dispose();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        indicator.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                current[0] = disposable;
            }

            @Override
            public void onNext(Object value) {
                if (current[0] != null) {
                    current[0].dispose();
                }
                start();
            }

            @Override
            public void onError(Throwable error) {
                if (!started[0] && !disposed[0]) {
                    started[0] = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                start();
            }

            private void start() {
                if (started[0] || disposed[0]) {
                    return;
                }
                started[0] = true;
                source.subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        current[0] = disposable;
                        if (disposed[0]) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        observer.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        });
    }
}
