// Written from its callers: MainScreen opens a notification's screen with it (kind 0)
package app.notifications.flow;

public final class NotificationScreenFactory implements java.util.function.Supplier {
    public final app.navigation.flows.FlowNavigator navigator;
    public final app.repository.Repository notification;
    public final int kind;

    public NotificationScreenFactory(app.navigation.flows.FlowNavigator navigator, app.repository.Repository notification, int kind) {
        this.navigator = navigator;
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
