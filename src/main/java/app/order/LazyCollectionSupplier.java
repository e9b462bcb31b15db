/*
 * Supplies one of two values, chosen by kind. Kind 0 builds a connectable stream that switch-maps
 * over the ticker's state subject. Any other kind returns a new HashSet of the keys in the
 * retrier's CombinedLoader entries. Each call to get builds its result anew.
 */
package app.order;

import java.util.HashSet;
import java.util.function.Supplier;

import app.payment4.DispatchAdapter;

import app.inapp.PaymentSession;

import app.accounts.CombinedLoader;

import app.rx.connect.ConnectableSource;

import app.rx.operators.ConnectedSource;

import app.flow.FlowUtils;

public final class LazyCollectionSupplier implements Supplier {

    public final int kind;
    public final CreateOrderStream2 owner;

    public LazyCollectionSupplier(CreateOrderStream2 owner, int kind) {
        this.kind = kind;
        this.owner=owner;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                final PaymentSession transactionLog = owner.ticker;
                final ConnectableSource connectable = transactionLog.stateSubject
                        .switchMap(new DispatchAdapter(5, transactionLog, owner))
                        .toConnectable();
                return FlowUtils.onObservable(new ConnectedSource(connectable));

            default:
                // The keys are copied into a new set, so later changes to the loader's map do not
                // affect the returned set.
                return new HashSet(((CombinedLoader) owner.retrier.value).source.entries.keySet());
        }
    }
}
