// Written from its callers (LocationState.setWarmUp): a stream's first value as a completion.
package app.rx;

import app.disposables.Disposable;
import app.rx.dispose.DisposableResource;

/**
 * Completes when its source gives its first value (or completes without one); the source's error
 * is passed on. The location updates start once the settings stream has reported.
 */
public final class ValueStream extends Completable {
    public final Observable2 source;

    public ValueStream(Observable2 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new StreamObserver() {
            DisposableResource upstream;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        done = true;
                        if (upstream != null) upstream.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return done;
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                if (done) return;
                done = true;
                if (upstream != null) upstream.dispose();
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (done) return;
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) return;
                done = true;
                observer.onComplete();
            }
        });
    }
}
