/*
 * Lists the kinds of row in the cards list; credit cards are the only kind.
 */
package app.cards;

public enum CardItemType {
    CREDIT_CARD;
}
