// Written from the callers of the payment choice's controllers (selection.PaymentListPresenter, PaymentMethodSelectionPresenter): what both do on the payment sheet.
package app.payment.selection;

import app.api2.PaymentMethod;
import app.broadcast.ValueCombiner;
import app.core2.ScreenWorkflow;
import app.embedded.EndpointManager;
import app.flow3.ThreadRepository;
import app.locale2.AppComponent;
import app.messages.PaymentMethodType;
import app.navigation.order.OrderNavigationBase;
import app.pairs.LabeledValue;
import app.payment5.CardPayment;
import app.ride.ui.PaymentTypeInfo;
import app.ride.ui.PaymentsEvent;
import events.Cache;
import payment.PaymentMethodPresenter;
import payment.PaymentSheetState;
import paymentkeys.PaymentKey;
import ui.event.PaymentMethodAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A payment method choice on the payment sheet (CustomerSelectPaymentActivity, ScreenWorkflow 7):
 * it lists the methods it is given, a card method as one row per saved card, and hands the one
 * picked (with its card) to choose.
 */
public abstract class PaymentSheetPresenter extends OrderNavigationBase {
    /** The saved cards (the card repository's index). */
    public ThreadRepository cards;
    /** The methods listed, one a kind (PaymentKey). */
    public final List<PaymentMethod> methods = new ArrayList<>();

    public PaymentSheetPresenter(Cache cache) {
        super(cache);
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

    /**
     * Shows the methods, one a kind; the chosen ones (of the kinds in chosen) are selected, a card
     * when its gateway is among the chosen gateways.
     */
    public final void showPayments(Collection<PaymentMethod> available, List chosen, Collection gateways) {
        LinkedHashSet<PaymentKey> kinds = new LinkedHashSet<>();
        for (PaymentMethod method : available) {
            kinds.add(new PaymentKey(method));
        }
        methods.clear();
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
                // A card row names its card (displayName); it is paid with the card method.
                for (CardPayment card : (Collection<CardPayment>) cards.cards()) {
                    if (card.displayName().equals(event.value)) {
                        for (PaymentMethod method : methods) {
                            if (method.paymentMethodType == PaymentMethodType.CREDIT_CARD) {
                                choose(card, method);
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

    /** Takes the method picked (with its card, for a card row) and closes the choice. */
    public abstract void choose(CardPayment card, PaymentMethod method);
}
