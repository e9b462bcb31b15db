// Written from its caller (app.maps.TrackingController): a stream made anew for each subscriber by its call.
package app.operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * The stream the call (a Callable or a Supplier of a stream) gives, made when a subscriber comes
 * (defer); an error the call throws, or a null stream, goes to the subscriber. kind is the variant
 * its caller asked for.
 */
public final class CallableObservable extends Observable2 {
    public final Object call;
    public final int kind;

    public CallableObservable(Object call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable2 source;
        try {
            source = (Observable2) (call instanceof Callable ? ((Callable) call).call() : ((Supplier) call).get());
            if (source == null) {
                throw new NullPointerException("The call returned a null stream");
            }
        } catch (Throwable error) {
            observer.onSubscribe(new DisposableResource() {
                @Override
                public void dispose() {
                }

                @Override
                public boolean isDisposed() {
                    return true;
                }
            });
            observer.onError(error);
            return;
        }
        source.subscribe(observer);
    }
}
