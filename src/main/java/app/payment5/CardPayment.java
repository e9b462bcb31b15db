/*
 * Wraps one EndpointManager as a saved card and turns its untyped fields into what the payment
 * screens show. The constructor hands the manager to ObservableHolder as its value, stores it
 * again under several public names, and builds a PaymentSelectionState from its id, card type and
 * CVV flag. Each text method casts value back to EndpointManager and reads its fields. brandLabel
 * gives a short brand tag with the masked number, displayName puts the card type in front of that
 * label, and expiryDate joins month and year. Equality and hashing depend only on the account id.
 */
package app.payment5;

import fields.ExpiryField;
import app.api2.CardStatus;
import app.api2.CardType;
import app.embedded.EndpointManager;
import app.messages.CardBrand2;
import app.messages.EntityId;
import app.util4.StringUtils;
import util.state.ObservableHolder;

public final class CardPayment extends ObservableHolder {

    public final String cardType;
    public final String cardKey;
    /** The card's EndpointManager (value) under the names other callers read. */
    public final Object details;
    public final Object source;
    public final Object endpointManager;
    /**
     * The card as the trip's payment option (app.payment.state.PaymentSelectionState): the account's
     * id as both payment and card id, its card type and whether it asks for the CVV; the checkout
     * screen reads it.
     */
    public final Object state;
    /** The card's EndpointManager (value) under the name the order screen reads it by. */
    public final Object holder;

    public CardPayment(EndpointManager value, String cardType, String cardKey) {
        // The manager becomes the inherited value, which every method below casts back to
        // EndpointManager to read the card's fields.
        super(value, 4);
        this.cardType = cardType;
        this.cardKey = cardKey;
        this.details = value;
        this.source = value;
        this.endpointManager = value;
        // The account's fields as EndpointManager holds them (see its constructor): endpointLog the
        // id, connectivity the card type, initialized the CVV flag.
        this.state = new app.payment.state.PaymentSelectionState((EntityId) value.endpointLog, (EntityId) value.endpointLog, (CardType) value.connectivity, value.initialized);
        this.holder = value;
    }

    public String brandLabel() {
        EndpointManager manager = (EndpointManager) value;
        CardType connectivity = (CardType) manager.connectivity;
        // A null card type, or a null result from CardBrand2.fromCode, leaves brand2 null, so the
        // label is only the masked number.
        CardBrand2 brand2 = connectivity == null
                ? null
                : CardBrand2.fromCode(connectivity.code);
        String card4 = (String) manager.configStore;

        String display = null;
        if (brand2 != null) {
            switch (brand2) {
                case VISA:
                    display = "VISA";
                    break;

                case MASTER_CARD:
                    display = "MC";
                    break;

                case AMERICAN_EXPRESS:
                    display = "AMEX";
                    break;

                case DISCOVER:
                    display = "DISC";
                    break;

                case JCB:
                    display = "JCB";
                    break;

                case CARTE_BLANCHE:
                    display = "CARTE";
                    break;

                case DINERS_CLUB_INTERNATIONAL:
                    display = "DINR";
                    break;

                case LASER:
                    display = "LASER";
                    break;

                case MAESTRO:
                    display = "MSTR";
                    break;

                case SOLO:
                    display = "SOLO";
                    break;

                case SWITCH:
                    display = "SWTCH";
                    break;

                case BELKART:
                    display = "BELKART";
                    break;

                // Brands without a short tag here fall back to the enum constant's toString.
                default:
                    display = brand2.toString();
                    break;
            }
        }

        // The masked number is always appended: VISA with configStore "1234" gives "VISA * 1234",
        // and no brand gives "* 1234".
        display = display == null
                ? "* " + card4
                : display + " " + ("* " + card4);
        return display;
    }

    public String expiryDate() {
        EndpointManager manager = (EndpointManager) value;
        String expiryMonth = (String) manager.defaultUrls;
        String expiryYear = (String) manager.subscriptions;
        // Both parts must be non-empty strings, so "MM" and "YY" give "MM/YY"; if either is
        // missing the result is null rather than a partial date.
        return StringUtils.isNotEmpty(expiryMonth)
                && StringUtils.isNotEmpty(expiryYear)
                ? expiryMonth + "/" + expiryYear
                : null;
    }

    public String displayName() {
        EndpointManager value = (EndpointManager) this.value;
        CardType cardType = (CardType) value.connectivity;
        // A null type gives an empty prefix. Otherwise underscores in the type's text become
        // spaces, so a type printing as A_B with label "* 1234" yields "A B_* 1234", with the
        // literal "_" kept between the two parts.
        String displayName = (cardType == null
                ? ""
                : cardType.toString().replace('_', ' '))
                + "_"
                + brandLabel();
        return displayName;
    }

    public String maskedNumber() {
        EndpointManager value = (EndpointManager) this.value;
        String card4 = (String) value.configStore;
        return "* " + card4;
    }

    public boolean isPending() {
        EndpointManager value = (EndpointManager) this.value;
        CardStatus cardStatus = (CardStatus) value.settings;
        // Only ACCEPTED_PENDING counts; a null or any other status gives false.
        return cardStatus == CardStatus.ACCEPTED_PENDING;
    }

    @Override
    public boolean equals(Object other) {
        // Two CardPayments are equal when their managers' endpointLog ids are equal, whatever
        // their other fields hold; any other object goes to ObservableHolder's equals.
        if (other instanceof CardPayment) {
            EndpointManager nextValue = (EndpointManager) ((CardPayment) other).value;
            EndpointManager value = (EndpointManager) this.value;
            EntityId nextServerId = (EntityId) nextValue.endpointLog;
            boolean result = nextServerId.equals((EntityId) value.endpointLog);
            return result;
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, so equal cards fall into the same hash bucket.
        EndpointManager value = (EndpointManager) this.value;
        EntityId serverId = (EntityId) value.endpointLog;
        return serverId.hashCode();
    }

    // ObservableHolder's change hooks: this holder has no observers or listeners to tell.
    @Override
    public void onPropertyChanged(ExpiryField property, Object previous, Object current) {
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }
}
