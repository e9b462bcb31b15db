package resources;

import app.api2.CardType;

/**
 * Icon names of the card brands, as IconResourceMapper knows them; a brand without its own icon
 * gets the plain card icon.
 */
public final class IconNames {
    public static final String CREDIT_CARD = "CREDIT_CARD";

    private IconNames() {
    }

    public static String forKey(CardType type) {
        if (type == null) {
            return CREDIT_CARD;
        }
        switch (type) {
            case VISA:
            case AMERICAN_EXPRESS:
            case DISCOVER:
            case JCB:
            case CARTE_BLANCHE:
            case DINERS_CLUB_INTERNATIONAL:
            case LASER:
            case MAESTRO:
            case SOLO:
            case SWITCH:
            case BELKART:
            case UATP:
            case RUPAY:
            case UNIONPAY:
                return CREDIT_CARD + "_" + type.name();
            case MASTER_CARD:
                return CREDIT_CARD + "_MASTERCARD";
            default:
                return CREDIT_CARD;
        }
    }
}
