package observables;

import app.functional.ValueSupplier;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.helpers.DisposalHelper;

/** The stream with no items: it completes as soon as it is subscribed. */
public final class EmptySource extends Observable2 implements ValueSupplier {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        observer.onSubscribe(DisposalHelper.DISPOSED);
        observer.onComplete();
    }

    /** No item to give. */
    @Override
    public Object get() {
        return null;
    }
}
