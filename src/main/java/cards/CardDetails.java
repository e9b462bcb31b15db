package cards;

import app.api2.CardType;

/** The details of a saved card that the payment screens need: its type and whether paying asks for the CVV. */
public final class CardDetails {
    public final CardType cardType;
    public final boolean cvvRequired;

    public CardDetails(CardType cardType, boolean cvvRequired) {
        this.cardType = cardType;
        this.cvvRequired = cvvRequired;
    }
}
