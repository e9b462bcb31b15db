// Written from its caller (app.checkout3.RoutePresenter, the transaction list): builds the screens that list opens, by kind.
package app.checkout.flow;

import java.util.function.Supplier;

import app.checkout3.TransactionDetailsStep;
import app.navigation2.Context2;
import app.payment.model.Transaction;

/** Kind 23 builds the details step of the transaction given (value) in the context's cache. */
public final class DialogBuilder implements Supplier<Controller> {
    public final int kind;
    public final Context2 context;
    public final Object value;

    public DialogBuilder(int kind, Context2 context, Object value) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public Controller get() {
        switch (kind) {
            case 23:
                return new TransactionDetailsStep(context.cache, (Transaction) value);
            default:
                throw new IllegalStateException("DialogBuilder: unknown kind " + kind);
        }
    }
}
