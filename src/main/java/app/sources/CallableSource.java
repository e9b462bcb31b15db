// Written from its caller (app.tasks.ActionDispatcher's reCAPTCHA case): a single whose source is made anew for each subscriber (a deferred single).
package app.sources;

import app.functional.ValueSupplier;
import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.SingleResult;

/**
 * For each subscriber, asks the supplier for the single to run (kind 0) and subscribes the
 * subscriber to it; a supplier that throws or gives null fails that subscriber.
 */
public final class CallableSource extends SingleResult<Object> {
    public final ValueSupplier supplier;
    public final int kind;

    public CallableSource(ValueSupplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Object source;
        try {
            source = supplier.get();
            if (source == null) {
                throw new NullPointerException("The supplier returned a null single");
            }
        } catch (Throwable error) {
            observer.onSubscribe((app.disposables.Disposable) disposal.EmptyDisposable.INSTANCE);
            observer.onError(error);
            return;
        }
        ((Single) source).subscribe(observer);
    }
}
