// Written from its callers (TopUpDispatcher, TopUpPresenter): the screen factory of a wallet top-up's follow-up screen.
package flows;

import app.api2.PaymentType;
import app.checkout.flow.ScreenPresenter;
import app.messages.EntityId;
import app.messages.Money;
import app.navigation2.Context2;

import java.util.function.Supplier;

public final class FlowTask implements Supplier {
    /** -1 for the top-up status screen; otherwise the index the mobile-money flow was given. */
    public final int id;
    public final Context2 component;
    public final PaymentType paymentType;
    public final Money amount;
    public final String text;
    public final EntityId entityId;

    /** The top-up status screen for the amount topped up. */
    public FlowTask(Context2 context2, PaymentType paymentType, Money amount, String text) {
        this.id = -1;
        this.component = context2;
        this.paymentType = paymentType;
        this.amount = amount;
        this.text = text;
        this.entityId = null;
    }

    /** The mobile-money (MTN, M-Pesa) payment screen for the payment's payload. */
    public FlowTask(Context2 context2, String payload, EntityId entityId, PaymentType paymentType, int index) {
        this.id = index;
        this.component = context2;
        this.paymentType = paymentType;
        this.amount = null;
        this.text = payload;
        this.entityId = entityId;
    }

    @Override
    public Object get() {
        if (this.id == -1) {
            return new ScreenPresenter(this.component.cache, this.paymentType, this.amount, this.text);
        }
        // The mobile-money payment screen (FlocashPaymentActivity's) with the payment's instructions.
        return new app.screens.ListScreen(this.component.cache, this.text, this.entityId, this.paymentType);
    }
}
