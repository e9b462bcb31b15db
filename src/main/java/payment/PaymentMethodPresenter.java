/*
 * Turns payment list rows into screen events and binds each row's data into its view. apply picks
 * an event from the item's PaymentType: add a card, store the chosen card, or select a payment
 * method. onEvent fills an ExtendedCardHolder with an icon, a label, optional detail and divider
 * text, and a badge. Both methods cast by type alone, so an item's class must match its type.
 */
package payment;

import actions.CancelActionFactory;

import app.api2.CardType;
import app.core2.ScreenWorkflow;
import app.functional.ValueMapper;
import app.icons.IconResourceMapper;
import app.customer.list.ExtendedCardHolder;
import app.ride2.RideSession;
import app.ui.Status2;
import app.util4.StringUtils;
import app.widget.AuthButton;
import app.widget.CardView2;
import creditcards.ui.CardFieldView;
import creditcards.ui.CardStyleView;
import list.diff.FareListSpec;
import list.diff.ResultCallback;
import ui.event.PaymentMethodAction;
import ui.event.ScreenEvent;

import app.strings.TextFormatter;

public final class PaymentMethodPresenter implements ResultCallback, ValueMapper {
    public final ScreenWorkflow workflow;

    public PaymentMethodPresenter(ScreenWorkflow workflow) {
        this.workflow = workflow;
    }

    /**
     * obj must be a PaymentItem, and a CREDIT_CARD item must also be a CreditCardItem, or the
     * casts throw ClassCastException. All seven PaymentType constants have a case, so no current
     * constant reaches the default branch.
     */
    @Override
    public Object apply(Object obj) {
        PaymentItem paymentItem = (PaymentItem) obj;
        // getClass() throws NullPointerException when workflow is null, so a missing workflow
        // fails before any event is built.
        this.workflow.getClass();
        switch (paymentItem.type) {
            case CREDIT_CARD:
                CreditCardItem creditCardItem = (CreditCardItem) paymentItem;
                // A card row with showCard true yields ADD_CARD with a null payload. With showCard
                // false it yields STORE_SELECTED_CARD carrying its cardNumber.
                return creditCardItem.showCard ? new ScreenEvent(PaymentMethodAction.ADD_CARD, null) : new ScreenEvent(PaymentMethodAction.STORE_SELECTED_CARD, creditCardItem.cardNumber);
            case CREDIT_CARD_EMPTY:
            return new ScreenEvent(PaymentMethodAction.ADD_CARD, null);
            case WALLET:
            case TERMINAL:
            case CASH:
            case CORPORATE_ACCOUNT:
            case APPLE_PAY:
            return new ScreenEvent(PaymentMethodAction.SELECT_PAYMENT_METHOD, paymentItem.source);
            default:
            throw new IllegalArgumentException("Unknown payment type: " + paymentItem.type);
        }
    }

    /**
     * view must be a PaymentItemView and, for every type handled here, also an ExtendedCardHolder.
     * Each branch sets the title icon, the label, the detail and divider views, and the badge,
     * then stops. An item whose type matches no branch leaves the view untouched and throws
     * nothing, unlike apply.
     */
    @Override
    public void onEvent(Object obj, FareListSpec view) {
        PaymentItem paymentItem = (PaymentItem) obj;
        PaymentItemView paymentItemView = (PaymentItemView) view;
        ScreenWorkflow screenWorkflow = this.workflow;
        // Only the credit card branch reads text from session; the other branches read their
        // labels from workflow.getState().
        RideSession session = screenWorkflow.session;
        IconResourceMapper iconResourceMapper = screenWorkflow.icons;
        PaymentType paymentType = paymentItem.type;
        boolean enabled = paymentItem.enabled;

        if (paymentType == PaymentType.CREDIT_CARD) {
            CreditCardItem creditCardItem = (CreditCardItem) paymentItem;
            boolean saveCard = creditCardItem.saveCard;
            String detailText = creditCardItem.cardholderName;

            ExtendedCardHolder extendedCardHolder = (ExtendedCardHolder) paymentItemView;
            CardView2 cardView2 = extendedCardHolder.titleView;
            CardType cardType = creditCardItem.cardBrand;
            // The card brand is turned into an icon key by CancelActionFactory.iconKeyFor. The
            // other branches pass fixed keys instead.
            String iconKey = CancelActionFactory.iconKeyFor(cardType);
            TextFormatter.bindIcon(iconResourceMapper, iconKey, cardView2);
            CardFieldView cardFieldView = extendedCardHolder.dividerView;
            CardStyleView cardStyleView = extendedCardHolder.detailView;
            AuthButton authButton = extendedCardHolder.selectableLabel;
            String expiryText = creditCardItem.expiryDate;
            // getClass() throws NullPointerException on a null label view before setText runs.
            // Every later branch repeats this check.
            authButton.getClass();
            authButton.setText(expiryText);
            // The detail view is shown only when StringUtils.hasText accepts detailText. Its text
            // and status are set either way.
            cardStyleView.setVisible(StringUtils.hasText(detailText));
            cardStyleView.setText(detailText);
            boolean expired = creditCardItem.expired;
            // Setting NORMAL explicitly clears any ERROR status left on this view by an earlier
            // bind.
            cardStyleView.setStatus(expired ? Status2.ERROR : Status2.NORMAL);
            // The divider is hidden only when showCard and saveCard are both false. Otherwise
            // saveCard decides the text: saveCard true shows the save-card text, while showCard
            // true with saveCard false shows the show-card text.
            if (!creditCardItem.showCard && !saveCard) {
                cardFieldView.setVisible(false);
            } else {
                cardFieldView.setVisible(true);
                cardFieldView.setText(saveCard ? session.getStore().saveCardText() : session.getStore().showCardText());
            }
            extendedCardHolder.badgeView.setVisible(enabled);
            return;
        }
        // The empty-card row uses a fixed icon key and an add-card label from the state, and hides
        // both the detail and the divider. The terminal, cash and wallet branches below follow the
        // same pattern, each with its own key and label.
        if (paymentType == PaymentType.CREDIT_CARD_EMPTY) {
            ExtendedCardHolder extendedCardHolder2 = (ExtendedCardHolder) paymentItemView;
            TextFormatter.bindIcon(iconResourceMapper, "CREDIT_CARD", extendedCardHolder2.titleView);
            AuthButton authButton2 = extendedCardHolder2.selectableLabel;
            String addCardLabel = this.workflow.getState().addCardText();
            authButton2.getClass();
            authButton2.setText(addCardLabel);
            extendedCardHolder2.detailView.setVisible(false);
            extendedCardHolder2.dividerView.setVisible(false);
            extendedCardHolder2.badgeView.setVisible(enabled);
            return;
        }

        if (paymentType == PaymentType.TERMINAL) {
            ExtendedCardHolder extendedCardHolder3 = (ExtendedCardHolder) paymentItemView;
            TextFormatter.bindIcon(iconResourceMapper, "PAYMENT_TERMINAL", extendedCardHolder3.titleView);
            AuthButton authButton3 = extendedCardHolder3.selectableLabel;
            String terminalLabel = this.workflow.getState().terminalText();
            authButton3.getClass();
            authButton3.setText(terminalLabel);
            extendedCardHolder3.detailView.setVisible(false);
            extendedCardHolder3.dividerView.setVisible(false);
            extendedCardHolder3.badgeView.setVisible(enabled);
            return;
        }

        if (paymentType == PaymentType.CASH) {
            ExtendedCardHolder extendedCardHolder4 = (ExtendedCardHolder) paymentItemView;
            TextFormatter.bindIcon(iconResourceMapper, "PAYMENT_CASH", extendedCardHolder4.titleView);
            AuthButton authButton4 = extendedCardHolder4.selectableLabel;
            String cashLabel = this.workflow.getState().cashText();
            authButton4.getClass();
            authButton4.setText(cashLabel);
            extendedCardHolder4.detailView.setVisible(false);
            extendedCardHolder4.dividerView.setVisible(false);
            extendedCardHolder4.badgeView.setVisible(enabled);
            return;
        }

        if (paymentType == PaymentType.WALLET) {
            ExtendedCardHolder extendedCardHolder5 = (ExtendedCardHolder) paymentItemView;
            TextFormatter.bindIcon(iconResourceMapper, "PAYMENT_WALLET", extendedCardHolder5.titleView);
            AuthButton authButton5 = extendedCardHolder5.selectableLabel;
            String walletLabel = this.workflow.getState().walletText();
            authButton5.getClass();
            authButton5.setText(walletLabel);
            extendedCardHolder5.detailView.setVisible(false);
            extendedCardHolder5.dividerView.setVisible(false);
            extendedCardHolder5.badgeView.setVisible(enabled);
            return;
        }

        // The label is the row's accountId, so the item must be a CorporateAccountItem or the cast
        // throws.
        if (paymentType == PaymentType.CORPORATE_ACCOUNT) {
            CorporateAccountItem corporateAccountItem = (CorporateAccountItem) paymentItem;
            ExtendedCardHolder extendedCardHolder6 = (ExtendedCardHolder) paymentItemView;
            TextFormatter.bindIcon(iconResourceMapper, "PAYMENT_CORPORATE", extendedCardHolder6.titleView);
            AuthButton authButton6 = extendedCardHolder6.selectableLabel;
            String accountId = corporateAccountItem.accountId;
            authButton6.getClass();
            authButton6.setText(accountId);
            extendedCardHolder6.detailView.setVisible(false);
            extendedCardHolder6.dividerView.setVisible(false);
            extendedCardHolder6.badgeView.setVisible(enabled);
            return;
        }

        // Apple Pay uses a fixed label string rather than one from the state. As the last branch
        // it needs no return.
        if (paymentType == PaymentType.APPLE_PAY) {
            ExtendedCardHolder extendedCardHolder7 = (ExtendedCardHolder) paymentItemView;
            TextFormatter.bindIcon(iconResourceMapper, "APPLE_PAY", extendedCardHolder7.titleView);
            AuthButton authButton7 = extendedCardHolder7.selectableLabel;
            authButton7.getClass();
            authButton7.setText("Apple Pay");
            extendedCardHolder7.detailView.setVisible(false);
            extendedCardHolder7.dividerView.setVisible(false);
            extendedCardHolder7.badgeView.setVisible(enabled);
        }
    }
}
