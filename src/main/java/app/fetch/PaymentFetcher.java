package app.fetch;

import java.util.ArrayList;
import java.util.Collections;

import app.api2.UpdateOrderPassengerMessage;
import app.inapp.WalletPaymentService;
import app.messages.PaymentMethod;
import app.passenger.PassengerOrder;

/**
 * For one supported payment method type, the stream of that type when the order can be paid with
 * it: cash always, card and Apple Pay only when the order accepts at least one payment gateway.
 * An empty stream drops the type from the collected list.
 */
public final class PaymentFetcher implements app.functional.ValueMapper<Object, Sh.l> {
    public final WalletPaymentService service;
    public final PassengerOrder order;

    public PaymentFetcher(WalletPaymentService service, PassengerOrder order) {
        this.service = service;
        this.order = order;
    }

    @Override
    public Sh.l apply(Object value) {
        PaymentMethod type = (PaymentMethod) value;
        boolean available = type == PaymentMethod.CASH || acceptsGateway();
        return Sh.l.t(available ? Collections.singletonList(type) : Collections.emptyList());
    }

    private boolean acceptsGateway() {
        Object message = order.message;
        if (!(message instanceof UpdateOrderPassengerMessage)) {
            return false;
        }
        ArrayList gateways = ((UpdateOrderPassengerMessage) message).acceptedPaymentGatewayInfos;
        return gateways != null && !gateways.isEmpty();
    }
}
