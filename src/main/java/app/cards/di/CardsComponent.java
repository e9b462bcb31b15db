// Written from its callers: MainScreen takes the cards facade and the vertical state from it
package app.cards.di;

public final class CardsComponent {
    public final app.ordering.CardsFacade facade = new app.ordering.CardsFacade();
    public final app.state.VerticalState verticalState = new app.state.VerticalState();
    public final di.provider.Provider verticalStateProvider = () -> verticalState;

    public app.ordering.CardsFacade cardsFacade() {
        return facade;
    }
}
