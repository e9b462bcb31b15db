// Written from its callers (app.navigation2.ViewFactory kinds 0 and 2 open it for the order being created; app.camera.DispatchRunnable kind 19 sets its choice on the order).
package app.payment.selection;

import app.api2.ExtendedTariff;
import app.api2.PaymentMethod;
import app.broadcast.ValueCombiner;
import app.camera.DispatchRunnable;
import app.core2.ScreenWorkflow;
import app.embedded.EndpointManager;
import app.flow3.ThreadRepository;
import app.locale2.AppComponent;
import app.messages.PaymentMethodType;
import app.navigation.order.OrderNavigationBase;
import app.order.CreateOrderStream2;
import app.pairs.LabeledValue;
import app.payment5.CardPayment;
import app.ride.ui.PaymentTypeInfo;
import app.ride.ui.PaymentsEvent;
import app.util6.JsonHelper;
import events.Cache;
import payment.PaymentMethodPresenter;
import payment.PaymentSheetState;
import paymentkeys.PaymentKey;
import ui.event.PaymentMethodAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The payment method choice of an order being created (CustomerSelectPaymentActivity, the payment
 * sheet of ScreenWorkflow 7): it lists the methods the order's tariffs take, a card method as one
 * row per saved card, and the chosen one becomes the order's payment method (DispatchRunnable 19).
 */
public class PaymentMethodSelectionPresenter extends OrderNavigationBase {
    /** The order being created, whose payment method the choice sets. */
    public final CreateOrderStream2 flow;
    /** The saved cards (the card repository's index). */
    public ThreadRepository cards;
    /** The methods listed, one a kind (PaymentKey). */
    public final List<PaymentMethod> methods = new ArrayList<>();

    public PaymentMethodSelectionPresenter(Cache cache, CreateOrderStream2 flow) {
        super(cache);
        this.flow = flow;
        // The sheet's commands (PaymentsEvent) are ContactEvents.
        this.actionFactory = new ValueCombiner(9);
    }

    @Override
    public void bindViewModel(AppComponent component) {
        ScreenWorkflow workflow = new ScreenWorkflow(component.session.getBundle(), 7);
        ((PaymentSheetState) workflow.view).paymentSource.setListener(new PaymentMethodPresenter(workflow));
        delegate = workflow;
        cards = (ThreadRepository) component.payments.createAuthInterceptor().target;
    }

    @Override
    public void onStart() {
        super.onStart();
        LinkedHashSet<PaymentKey> kinds = new LinkedHashSet<>();
        Collection<ExtendedTariff> tariffs = JsonHelper.tariffs(flow);
        for (ExtendedTariff tariff : tariffs == null ? Collections.<ExtendedTariff>emptyList() : tariffs) {
            for (Object method : tariff.paymentMethods == null ? Collections.emptyList() : tariff.paymentMethods) {
                kinds.add(new PaymentKey((PaymentMethod) method));
            }
        }
        methods.clear();
        List chosen = (List) flow.options.getValue();
        Collection gateways = (Collection) flow.preferredTariffs.getValue();
        ArrayList<PaymentTypeInfo> rows = new ArrayList<>();
        for (PaymentKey kind : kinds) {
            PaymentMethod method = kind.value;
            methods.add(method);
            boolean selected = chosen != null && chosen.stream().anyMatch(each -> kind.equals(new PaymentKey((PaymentMethod) each)));
            Collection<CardPayment> saved = cards.cards();
            if (method.paymentMethodType != PaymentMethodType.CREDIT_CARD || saved.isEmpty()) {
                rows.add(new PaymentTypeInfo(null, method, selected, false, true));
                continue;
            }
            // The chosen card is the one whose gateway the order prefers.
            for (CardPayment card : saved) {
                boolean cardSelected = selected && gateways != null && gateways.contains(((EndpointManager) card.details).urlParser);
                rows.add(new PaymentTypeInfo(card, method, cardSelected, false, true));
            }
        }
        emitActionWithValue(PaymentsEvent.SHOW_PAYMENTS, rows);
    }

    @Override
    public void onEvent(LabeledValue event) {
        switch ((PaymentMethodAction) event.label) {
            case EXIT:
                onComplete();
                return;
            case SELECT_PAYMENT_METHOD:
                choose(null, (PaymentMethod) event.value);
                return;
            case STORE_SELECTED_CARD:
                // A card row names its card (displayName); the card method takes that card's gateway.
                for (CardPayment card : (Collection<CardPayment>) cards.cards()) {
                    if (card.displayName().equals(event.value)) {
                        for (PaymentMethod method : methods) {
                            if (method.paymentMethodType == PaymentMethodType.CREDIT_CARD) {
                                choose(Collections.singletonList(((EndpointManager) card.details).urlParser), method);
                                return;
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    /** Sets the method (and the card gateways it is preferred with) on the order, and closes. */
    public final void choose(Collection gateways, PaymentMethod method) {
        flow.runBatch(new DispatchRunnable(this, gateways, method, 19));
        onComplete();
    }
}
