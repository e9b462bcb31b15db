// Written from its callers (TopUpViewModel): the screen factory of the wallet top-up confirmation (TopUpPresenter).
package app.requests;

import app.callbacks3.TopUpPresenter;
import app.messages.Money;
import app.navigation2.Context2;
import app.payment5.CardPayment;
import payment4.PaymentSelection;

import java.util.function.Supplier;

/** Supplies the top-up confirmation's controller for the selection, the method and the amount. */
public final class PaymentRequest implements Supplier {
    public final int id;
    public final Context2 component;
    public final PaymentSelection selection;
    public final CardPayment method;
    public final Money amount;

    public PaymentRequest(Context2 context2, PaymentSelection selection, CardPayment method, Money amount, int index) {
        this.id = index;
        this.component = context2;
        this.selection = selection;
        this.method = method;
        this.amount = amount;
    }

    @Override
    public Object get() {
        return new TopUpPresenter(this.component.cache, this.selection, this.method, this.amount);
    }
}
