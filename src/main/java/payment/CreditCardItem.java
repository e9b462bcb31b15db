/*
 * A payment row for a stored card, used by list diffing. The card's display fields and flags are
 * set once, at construction, from a CardPayment and a PaymentMethod. The row tightens the base
 * checks. Two rows are the same item only when their source and cardNumber both match. They have
 * the same contents only when every display field and flag matches as well.
 */
package payment;

import java.util.Objects;

import app.api2.CardStatus;
import app.api2.CardType;
import app.api2.PaymentMethod;
import app.embedded.EndpointManager;
import app.payment5.CardPayment;
import list.diff.DiffItem;

public final class CreditCardItem extends PaymentItem {
    public final String cardNumber;
    public final CardType cardBrand;
    public final String expiryDate;
    public final String cardholderName;
    public final boolean expired;
    public final boolean showCard;
    public final boolean saveCard;

    public CreditCardItem(CardPayment cardPayment, PaymentMethod paymentMethod, boolean saveCard, boolean showCard, boolean enabled) {
        super(paymentMethod, PaymentType.CREDIT_CARD, showCard);
        this.cardNumber = cardPayment.displayName();
        // The payment's value must be an EndpointManager, and its connectivity and settings fields
        // must be a CardType and a CardStatus, or these casts throw ClassCastException.
        EndpointManager endpointManager = (EndpointManager) cardPayment.value;
        this.cardBrand = (CardType) endpointManager.connectivity;
        this.expiryDate = cardPayment.maskedNumber();
        this.cardholderName = cardPayment.expiryDate();
        this.expired = ((CardStatus) endpointManager.settings) == CardStatus.EXPIRED;
        this.showCard = saveCard;
        this.saveCard = enabled;
    }

    /**
     * A row of another PaymentItem subclass is never the same item as a card row, even when its
     * source matches.
     */
    @Override
    public final boolean isSameItem(DiffItem diffItem) {
        return super.isSameItem(diffItem) && (diffItem instanceof CreditCardItem) && Objects.equals(this.cardNumber, ((CreditCardItem) diffItem).cardNumber);
    }

    @Override
    public final boolean hasSameContents(DiffItem diffItem) {
        // cardNumber is left out of this check because isSameItem already requires it to match,
        // and the base call compares enabled.
        if (super.hasSameContents(diffItem) && (diffItem instanceof CreditCardItem)) {
            CreditCardItem creditCardItem = (CreditCardItem) diffItem;
            // showCard is compared too, so a change to that flag alone refreshes the row.
            if (this.expired == creditCardItem.expired && Objects.equals(this.cardholderName, creditCardItem.cardholderName) && Objects.equals(this.expiryDate, creditCardItem.expiryDate) && this.cardBrand == creditCardItem.cardBrand && this.saveCard == creditCardItem.saveCard && this.showCard == creditCardItem.showCard) {
                return true;
            }
        }
        return false;
    }
}
