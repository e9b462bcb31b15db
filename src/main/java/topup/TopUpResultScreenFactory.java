// Written from its caller (app.checkout3.ResultDispatcher, kind 5): the screen factory of a wallet top-up's result (the wallet status screen, as flows.FlowTask builds it).
package topup;

import java.util.function.Supplier;

import app.api2.PaymentType;
import app.checkout.flow.Controller;
import app.checkout.flow.ScreenPresenter;
import app.messages.Money;
import app.messages.PaymentMethod;
import app.navigation2.Context2;

/**
 * Builds the wallet status screen for the amount topped up with the payment method (kind 5, the
 * only kind its caller uses). The method is shown as the top-up type of the same name (COUPON as
 * BY_COUPON, CREDIT_CARD as BY_CARD, APPLE_PAY as BY_NATIVE_APPLE_PAY); a method no top-up type
 * names gives none.
 */
public final class TopUpResultScreenFactory implements Supplier<Controller> {
    public final Context2 context;
    public final PaymentMethod paymentMethod;
    public final Money amount;
    public final int kind;

    public TopUpResultScreenFactory(Context2 context, PaymentMethod paymentMethod, Money amount, int kind) {
        this.context = context;
        this.paymentMethod = paymentMethod;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Controller get() {
        return new ScreenPresenter(context.cache, topUpType(paymentMethod), amount, null);
    }

    /** The top-up type of the same name as the payment method; null when there is none. */
    public static PaymentType topUpType(PaymentMethod method) {
        if (method == null) {
            return null;
        }
        switch (method) {
            case COUPON:
                return PaymentType.BY_COUPON;
            case CREDIT_CARD:
                return PaymentType.BY_CARD;
            case APPLE_PAY:
                return PaymentType.BY_NATIVE_APPLE_PAY;
            default:
                for (PaymentType type : PaymentType.values()) {
                    if (type.name().equals("BY_" + method.name())) {
                        return type;
                    }
                }
                return null;
        }
    }
}
