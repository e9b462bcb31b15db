package single;

import java.util.function.Supplier;

import disposables.SubscriptionHandle;
import reactive.ResultSource;
import reactive.SingleListener;

/**
 * A result source made only when subscribed (kind 0): the supplier gives the source each
 * listener subscribes to; a supplier that fails or gives null sends the error instead.
 */
public final class DeferredSupplier extends ResultSource {
    public final Supplier supplier;
    public final int kind;

    public DeferredSupplier(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleListener listener) {
        ResultSource source;
        try {
            source = (ResultSource) supplier.get();
            if (source == null) {
                throw new NullPointerException("The supplier returned a null source");
            }
        } catch (Throwable error) {
            listener.onSubscribe(new SubscriptionHandle() {
                @Override
                public void dispose() {
                }

                @Override
                public boolean isDisposed() {
                    return true;
                }
            });
            listener.onError(error);
            return;
        }
        source.subscribe(listener);
    }
}
