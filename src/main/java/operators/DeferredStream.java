package operators;

import app.functional.ValueSupplier;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A stream made anew for each observer, by kind: 2 asks the supplier for the stream when the
 * observer subscribes and follows that one; a supplier that throws or gives null ends it with an
 * error.
 */
public final class DeferredStream extends Observable2 {
    public final ValueSupplier supplier;
    public final int kind;

    public DeferredStream(ValueSupplier supplier, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("DeferredStream has no kind " + kind);
        }
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Object stream;
        try {
            stream = supplier.get();
            if (stream == null) {
                throw new NullPointerException("The supplier returned a null stream");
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
        Observable2.from(stream).subscribe(observer);
    }
}
