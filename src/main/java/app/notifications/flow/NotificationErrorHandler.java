// Written from its callers: MainScreen passes it when opening a notification (kind 1)
package app.notifications.flow;

public final class NotificationErrorHandler {
    public final app.navigation.flows.FlowNavigator navigator;
    public final int kind;

    public NotificationErrorHandler(app.navigation.flows.FlowNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }
}
