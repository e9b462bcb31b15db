/*
 * Holds one payment card as an immutable list row, copied from a CardData record. A list differ
 * compares two rows by card id to match them, then by their shown fields to decide whether a
 * matched row changed.
 */
package app.cards;

import app.events2.CardData;

import java.util.Objects;

import app.api2.CardType;

import list.diff.DiffItem;

public final class CreditCardItem implements DiffItem {
    public final String cardId;
    public final CardType cardType;
    public final String number;
    public final String holderName;
    public final boolean isEnabled;
    public final boolean isVerified;
    public final boolean isExpired;
    public final boolean isDefault;
    public final boolean isActive;

    /**
     * Takes a one-time snapshot of source's fields, so later changes to source are not reflected;
     * source must not be null.
     */
    public CreditCardItem(CardData source) {
        this.cardId = source.cardId;
        this.cardType = source.cardType;
        this.number = source.number;
        this.holderName = source.holderName;
        this.isEnabled = source.isEnabled;
        this.isVerified = source.isVerified;
        this.isExpired = source.isExpired;
        this.isDefault = source.isDefault;
        this.isActive = source.isActive;
    }

    @Override
    public final boolean isSameItem(final DiffItem diffItem) {
        if (diffItem instanceof CreditCardItem) {
            return Objects.equals(this.cardId, ((CreditCardItem) diffItem).cardId);
        }
        return false;
    }

    @Override
    public final boolean hasSameContents(final DiffItem diffItem) {
        if (diffItem instanceof CreditCardItem) {
            final CreditCardItem creditCardItem = (CreditCardItem) diffItem;
            if (this.isActive == creditCardItem.isActive &&
                    this.isDefault == creditCardItem.isDefault &&
                    Objects.equals(this.holderName, creditCardItem.holderName) &&
                    Objects.equals(this.number, creditCardItem.number) &&
                    this.cardType == creditCardItem.cardType &&
                    this.isExpired == creditCardItem.isExpired &&
                    this.isVerified == creditCardItem.isVerified) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getValue() {
        return CardItemType.CREDIT_CARD;
    }
}
