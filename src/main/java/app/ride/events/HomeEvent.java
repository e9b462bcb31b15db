// Written from its callers: an event of the home view (a HomeEventType and its payload) MainScreen.onViewEvent handles
package app.ride.events;

public final class HomeEvent extends events.ViewEvent {
    public HomeEvent(HomeEventType type, Object payload) {
        super(type, payload);
    }
}
