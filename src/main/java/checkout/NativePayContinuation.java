// Written from its callers (DispatchAdapter kind 8): goes on with a native Apple Pay selection once its token arrived.
package checkout;

import domain.PaymentContext;
import payment4.PaymentSelection;

/** Puts the token the pay sheet gave on the selection and gives the selection on (a maybe of it). */
public final class NativePayContinuation implements Vh.i_2 {
    public final NativePayHandler handler;
    public final PaymentContext context;
    public final PaymentSelection selection;

    public NativePayContinuation(NativePayHandler handler, PaymentContext context, PaymentSelection selection) {
        this.handler = handler;
        this.context = context;
        this.selection = selection;
    }

    @Override
    public Object apply(Object token) {
        selection.token = token;
        return Sh.g_2.j(selection);
    }
}
