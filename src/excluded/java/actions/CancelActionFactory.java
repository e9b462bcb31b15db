package actions;

import app.api2.PaymentType;
import app.api2.CardType;

/** Payment helpers of the wallet and card screens: a payment type from its text, a card's icon key. */
public final class CancelActionFactory {

    private CancelActionFactory() {
    }

    /** The payment type the text names (its constant's name, any case); null for no text or no such type. */
    public static PaymentType create(String text) {
        if (text == null) {
            return null;
        }
        String name = text.trim();
        for (PaymentType type : PaymentType.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /** The icon key of a card brand: its constant's name, as the icon mappers look icons up; UNKNOWN when there is none. */
    public static String iconKeyFor(CardType cardType) {
        return (cardType == null ? CardType.UNKNOWN : cardType).name();
    }
}
