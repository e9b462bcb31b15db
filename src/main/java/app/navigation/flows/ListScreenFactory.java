// Written from its callers: MainScreen opens the card list of the given organizations (kind 3)
package app.navigation.flows;

public final class ListScreenFactory implements java.util.function.Supplier {
    public final FlowNavigator navigator;
    /** The organization ids, or null when the brand names none. */
    public final java.util.List organizations;
    public final int kind;

    public ListScreenFactory(FlowNavigator navigator, java.util.List organizations, int kind) {
        this.navigator = navigator;
        this.organizations = organizations;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
