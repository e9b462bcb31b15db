/*
 * Gives each card network a fixed integer code and turns codes back into constants. Code 7 belongs
 * to no constant, so the numbering jumps from 6 to 8.
 */
package app.api2;

public enum CardType {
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
    
    /**
     * Wire value of the constant; fromCode is its inverse.
     */
    public final int code;

    private CardType(int i) {
        this.code = i;
    }

    /**
     * Finds the constant by code through a switch; for example, 8 gives DINERS_CLUB_INTERNATIONAL.
     * The value 7, zero, negatives and anything above 22 give null, not UNKNOWN (13), so callers
     * must handle null.
     */
    public static CardType fromCode(int i) {
        switch (i) {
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
            // Shares the default branch because no constant uses 7.
            case 7:
            default:
                return null;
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
        }
    }
}
