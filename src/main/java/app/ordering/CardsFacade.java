// Written from its callers: MainScreen reads the card state from it
package app.ordering;

public final class CardsFacade {
    /** The card state (an app.state.CardState). */
    public Object state = new app.state.CardState();
}
