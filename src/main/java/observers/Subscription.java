package observers;

import app.functional.ValueConsumer;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A subscription made of two consumers, one for the items and one for the error, which is also
 * the handle that ends it (it works as a ConsumerObserver does).
 */
public final class Subscription implements StreamObserver, DisposableResource {

    private final ConsumerObserver observer;

    public Subscription(ValueConsumer onNext, ValueConsumer onError) {
        this.observer = new ConsumerObserver(onNext, onError);
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        observer.onSubscribe(disposable);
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

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
