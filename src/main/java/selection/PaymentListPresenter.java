// Written from its callers (app.navigation2.FragmentFactory kind 3 opens it for an order; app.pipeline.CacheStep kind 14 reads its choice once it closes).
package selection;

import app.api2.PaymentMethod;
import app.delivery.DeliveryAndPayment;
import app.messages.PaymentMethodType;
import app.passenger.PassengerOrder;
import app.payment.selection.PaymentSheetPresenter;
import app.payment5.CardPayment;
import events.Cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment method choice of an order's payment (the checkout's change of payment): it lists the
 * payment methods of the order's tariff that the checkout takes, and keeps the one picked, with its
 * card, in details.
 */
public class PaymentListPresenter extends PaymentSheetPresenter {
    /** The order whose payment is chosen. */
    public final PassengerOrder order;
    /** The method and card picked; null while none is. */
    public DeliveryAndPayment details;

    public PaymentListPresenter(Cache cache, PassengerOrder order) {
        super(cache);
        this.order = order;
    }

    @Override
    public void onStart() {
        super.onStart();
        List<PaymentMethod> available = new ArrayList<>();
        List types = order.getRideData().tariff == null ? null : order.getRideData().tariff.paymentMethodTypes;
        // The methods the checkout takes (WalletPaymentService.SUPPORTED_TYPES: cash, card, Apple Pay).
        for (Object type : types == null ? new ArrayList<>() : types) {
            if (app.inapp.WalletPaymentService.SUPPORTED_TYPES.contains(type)) {
                available.add(new PaymentMethod(PaymentMethodType.fromCode(((app.messages.PaymentMethod) type).code)));
            }
        }
        showPayments(available, null, null);
    }

    @Override
    public void choose(CardPayment card, PaymentMethod method) {
        details = new DeliveryAndPayment(app.messages.PaymentMethod.fromCode(method.paymentMethodType.code), card);
        onComplete();
    }
}
