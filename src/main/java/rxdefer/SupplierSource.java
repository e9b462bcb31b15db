package rxdefer;

import app.functional.ValueSupplier;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.StreamSource;

/**
 * Deferred stream: each subscription asks the supplier for a fresh source and subscribes to it, so
 * nothing is looked up or built before someone subscribes. A throwing or null supplier gives an error.
 */
public final class SupplierSource<T> extends Observable<T> {
    public final ValueSupplier supplier;
    public final int kind;

    public SupplierSource(ValueSupplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Object source;
        try {
            source = supplier.get();
            if (source == null) {
                throw new NullPointerException("The supplier returned a null source");
            }
        } catch (Throwable error) {
            Observable.error(error).subscribe(observer);
            return;
        }
        if (source instanceof StreamSource) {
            ((StreamSource) source).subscribe(observer);
        } else {
            Observable.error(new ClassCastException("The supplier returned " + source.getClass().getName()
                    + ", not a stream source")).subscribe(observer);
        }
    }
}
