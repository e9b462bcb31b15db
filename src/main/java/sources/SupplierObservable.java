// Written from its caller (app.envelope.EnvelopeProcessor): RxJava's Observable.error(Supplier) under the name the code uses.
package sources;

import app.functional.ValueSupplier;
import app.rx.Observable;
import app.rx.StreamObserver;

/**
 * A stream made from a supplier, by kind: 3 fails each subscriber with the error the supplier
 * makes for it (a supplier that throws fails it with what it throws).
 */
public final class SupplierObservable extends Observable<Object> {
    public final ValueSupplier supplier;
    public final int kind;

    public SupplierObservable(ValueSupplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (kind != 3) {
            throw new IllegalStateException("No stream of kind " + kind);
        }
        Throwable error;
        try {
            error = (Throwable) java.util.Objects.requireNonNull(supplier.get(),
                    "Supplier returned a null Throwable.");
        } catch (Throwable thrown) {
            error = thrown;
        }
        Observable.error(error).subscribe(observer);
    }
}
