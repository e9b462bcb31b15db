package app.events2;

import app.api2.CardType;

/** One stored card as the card list gets it: id, brand, masked number, holder and its flags. */
public final class CardData {
    public final String cardId;
    public final CardType cardType;
    public final String number;
    public final String holderName;
    public final boolean isEnabled;
    public final boolean isVerified;
    public final boolean isExpired;
    public final boolean isDefault;
    public final boolean isActive;

    public CardData(String cardId, CardType cardType, String number, String holderName, boolean isEnabled,
                    boolean isVerified, boolean isExpired, boolean isDefault, boolean isActive) {
        this.cardId = cardId;
        this.cardType = cardType;
        this.number = number;
        this.holderName = holderName;
        this.isEnabled = isEnabled;
        this.isVerified = isVerified;
        this.isExpired = isExpired;
        this.isDefault = isDefault;
        this.isActive = isActive;
    }
}
