// Written from its callers: MainScreen takes its flow navigator from it
package app.navigation.flows;

public final class FlowsComponent {
    public final FlowNavigator navigator = new FlowNavigator();

    public FlowNavigator navigator() {
        return navigator;
    }
}
