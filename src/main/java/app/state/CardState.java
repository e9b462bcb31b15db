// Written from its callers: MainScreen reads the cards it holds
package app.state;

public final class CardState {
    public final app.cards.CardCollection cards = new app.cards.CardCollection();
}
