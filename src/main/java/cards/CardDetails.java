package cards;

/**
 * The details of a saved card that the payment screens need: its type (an app.api2.CardType) and
 * whether paying asks for the CVV. A card's EndpointManager (its details) is one, through
 * app.wallet.PaymentMethodHolder.
 */
public abstract class CardDetails {
    public final Object cardType;
    public final boolean cvvRequired;

    protected CardDetails(Object cardType, boolean cvvRequired) {
        this.cardType = cardType;
        this.cvvRequired = cvvRequired;
    }
}
