// Written from its callers: MainScreen takes the cards facade and the vertical state from it
package app.cards.di;

public final class CardsComponent {
    public final app.ordering.CardsFacade facade = new app.ordering.CardsFacade();
    /** The main screen's vertical state, over the notification repository the device gate holds; made once. */
    public final di.provider.Provider verticalStateProvider;

    /** deviceGate gives the device gate over the notification repository (an app.flow3.NotificationStore). */
    public CardsComponent(di.provider.Provider deviceGate) {
        verticalStateProvider = di.provider.ScopedProvider.ensureScoped(() -> new app.state.VerticalState(
                ((app.flow3.NotificationStore) ((app.payment4.TypedHolder) deviceGate.get()).handler).priorityMessages));
    }

    public app.ordering.CardsFacade cardsFacade() {
        return facade;
    }
}
