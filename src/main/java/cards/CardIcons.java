package cards;

import app.api2.CardType;

/** The icon key of a card brand, as the icon mappers resolve it: the brand's constant name (UNKNOWN when there is none). */
public final class CardIcons {

    private CardIcons() {
    }

    public static String iconKey(CardType cardType) {
        return (cardType == null ? CardType.UNKNOWN : cardType).name();
    }

    public static String nameFor(CardType cardType) {
        return iconKey(cardType);
    }
}
