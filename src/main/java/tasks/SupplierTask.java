// Written from its caller (LibraryToggleConsumer): a completion made anew for each subscriber from what a ValueSupplier gives.
package tasks;

import app.functional.ValueSupplier;
import app.rx.CompletableObserver;
import app.rx.Completion;
import app.rx.operators.DeferredCompletion;

/**
 * Each subscriber gets the completion the supplier gives at that moment (the remote config's
 * refresh, for example), or the error its get() throws.
 */
public final class SupplierTask extends Completion {
    public final ValueSupplier supplier;
    public final int kind;

    public SupplierTask(ValueSupplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        java.util.function.Supplier factory = supplier::get;
        new DeferredCompletion(factory, kind).subscribe(observer);
    }
}
