// Written from its callers (app.navigation2.ViewFactory kinds 0 and 2 open it for the order being created; app.camera.DispatchRunnable kind 19 sets its choice on the order).
package app.payment.selection;

import app.api2.ExtendedTariff;
import app.api2.PaymentMethod;
import app.camera.DispatchRunnable;
import app.embedded.EndpointManager;
import app.order.CreateOrderStream2;
import app.payment5.CardPayment;
import app.util6.JsonHelper;
import events.Cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The payment method choice of an order being created: it lists the methods the order's tariffs
 * take, and the chosen one becomes the order's payment method (DispatchRunnable 19), a card's
 * gateway the order's preferred one and the card the one its payment row names (chosenCards).
 */
public class PaymentMethodSelectionPresenter extends PaymentSheetPresenter {
    /** The order being created, whose payment method the choice sets. */
    public final CreateOrderStream2 flow;

    public PaymentMethodSelectionPresenter(Cache cache, CreateOrderStream2 flow) {
        super(cache);
        this.flow = flow;
    }

    @Override
    public void onStart() {
        super.onStart();
        List<PaymentMethod> available = new ArrayList<>();
        Collection<ExtendedTariff> tariffs = JsonHelper.tariffs(flow);
        for (ExtendedTariff tariff : tariffs == null ? Collections.<ExtendedTariff>emptyList() : tariffs) {
            if (tariff.paymentMethods != null) {
                available.addAll(tariff.paymentMethods);
            }
        }
        showPayments(available, (List) flow.options.getValue(), (Collection) flow.preferredTariffs.getValue());
    }

    @Override
    public void choose(CardPayment card, PaymentMethod method) {
        Collection gateways = card == null ? null : Collections.singletonList(((EndpointManager) card.details).urlParser);
        // The card itself (its server id) is the one the order's payment row and total name.
        flow.chosenCards = card == null ? Collections.emptyList() : Collections.singletonList(((EndpointManager) card.details).endpointLog);
        flow.runBatch(new DispatchRunnable(this, gateways, method, 19));
        onComplete();
    }
}
