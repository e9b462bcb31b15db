package app.inapp;

import Vh.c_2;
import Vh.i_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * Function object of the payment-method streams; kind picks what it does. Kind 1 combines the
 * holder's default method (an Optional) with the saved methods (a list) into one list, the default
 * first. Kind 8 (over the merged order streams of tasks2.DispatchingSupplier) maps one value; its
 * callers show no more than handing the value on, which is what it does. Kind 18 picks, of the
 * wallet strip's tapped rows, the add row, which opens CREATE_WALLET.
 */
public final class CancelActionFactory implements c_2, i_2, app.functional.ValuePredicate<Object> {
    public final int kind;

    public CancelActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        if (kind != 1) {
            throw new IllegalStateException("CancelActionFactory kind " + kind + " takes one value");
        }
        List<Object> methods = new ArrayList<>();
        Optional<?> holderDefault = (Optional<?>) first;
        holderDefault.ifPresent(methods::add);
        if (second != null) {
            for (Object method : (Collection<?>) second) {
                if (!methods.contains(method)) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof app.wallet3.WalletAddItem;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            throw new IllegalStateException("CancelActionFactory kind 1 takes two values");
        }
        return value;
    }
}
