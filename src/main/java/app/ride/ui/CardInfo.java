/*
 * Immutable holder for a card's type (an Address), its number and its holder name, stored as given
 * without checks.
 */
package app.ride.ui;

import app.messages.Address;

public final class CardInfo {
    public final Address cardType;
    public final String cardNumber;
    public final String cardHolder;

    public CardInfo(Address address, String str, String str2) {
        this.cardType = address;
        this.cardNumber = str;
        this.cardHolder = str2;
    }
}
