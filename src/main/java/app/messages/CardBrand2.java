/*
 * Enumerates card brands, each tied to a fixed integer code used on the wire. fromCode turns a
 * received integer back into a constant, and writers such as CreditCardInfo send the constant's
 * code field.
 */
package app.messages;

public enum CardBrand2 {


    VISA(1),

    MASTER_CARD(2),

    AMERICAN_EXPRESS(3),

    DISCOVER(4),

    JCB(5),

    CARTE_BLANCHE(6),

    DINERS_CLUB_INTERNATIONAL(8),

    LASER(9),

    MAESTRO(10),

    SOLO(11),

    SWITCH(12),

    UNKNOWN(13),

    BELKART(14),

    UATP(15),

    RUPAY(16),

    UNIONPAY(17),

    ELO(18),
    CABAL(19),
    MADA(20),
    HIPERCARD(21),
    CODENSA(22);

    private CardBrand2(final int code) {
        this.code = code;
    }

    /**
     * Wire value of this constant. When a constant is added or renumbered, fromCode must be
     * changed to match.
     */
    public final int code;

    /**
     * Maps a wire integer to its constant with an explicit switch. 7, 0, negatives and anything
     * above 22 fall to default and yield null, so callers must handle a null brand.
     */
    public static CardBrand2 fromCode(final int code) {
        switch (code) {
            case 1:
                return VISA;
            case 2:
                return MASTER_CARD;
            case 3:
                return AMERICAN_EXPRESS;
            case 4:
                return DISCOVER;
            case 5:
                return JCB;
            case 6:
                return CARTE_BLANCHE;
            case 8:
                return DINERS_CLUB_INTERNATIONAL;
            case 9:
                return LASER;
            case 10:
                return MAESTRO;
            case 11:
                return SOLO;
            case 12:
                return SWITCH;
            case 13:
                return UNKNOWN;
            case 14:
                return BELKART;
            case 15:
                return UATP;
            case 16:
                return RUPAY;
            case 17:
                return UNIONPAY;
            case 18:
                return ELO;
            case 19:
                return CABAL;
            case 20:
                return MADA;
            case 21:
                return HIPERCARD;
            case 22:
                return CODENSA;
            default:
                return null;
        }
    }
}
