// Written from its caller (app.mapping.ValueMapper, kind 16): one card as the cards notification list shows it.
package app.events2;

import app.api2.CardType;

/**
 * A card of the cards notification list: its name, type, masked number and expiry date, and what
 * the list notes about it: no matching card among the listed ones (noMatch), its match still
 * pending, the list being empty, the card being expired, and an enabled card of the same name
 * (enabledMatch).
 */
public final class CardNotification implements list.diff.DiffItem {
    public final String name;
    public final CardType type;
    public final String maskedNumber;
    public final String expiryDate;
    public final boolean noMatch;
    public final boolean pending;
    public final boolean empty;
    public final boolean expired;
    public final boolean enabledMatch;

    public CardNotification(String name, CardType type, String maskedNumber, String expiryDate, boolean noMatch,
            boolean pending, boolean empty, boolean expired, boolean enabledMatch) {
        this.name = name;
        this.type = type;
        this.maskedNumber = maskedNumber;
        this.expiryDate = expiryDate;
        this.noMatch = noMatch;
        this.pending = pending;
        this.empty = empty;
        this.expired = expired;
        this.enabledMatch = enabledMatch;
    }

    /** As a row of the cards list (one row kind): a card row. */
    @Override
    public Object getValue() {
        return app.cards.CardItemType.CREDIT_CARD;
    }

    /** The same row: a card of the same name. */
    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof CardNotification && java.util.Objects.equals(name, ((CardNotification) other).name);
    }

    /** Drawn alike: the same number, expiry and notes. */
    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        if (!(other instanceof CardNotification)) {
            return false;
        }
        CardNotification that = (CardNotification) other;
        return java.util.Objects.equals(maskedNumber, that.maskedNumber) && java.util.Objects.equals(expiryDate, that.expiryDate)
                && noMatch == that.noMatch && pending == that.pending && empty == that.empty && expired == that.expired
                && enabledMatch == that.enabledMatch;
    }

    @Override
    public String toString() {
        return "CardNotification{" + name + ", " + maskedNumber + ", " + expiryDate + "}";
    }
}
