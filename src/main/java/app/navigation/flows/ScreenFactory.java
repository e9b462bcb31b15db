// Written from its callers: MainScreen names the wallet (kind 5) and onboarding (kind 6) screens with it
package app.navigation.flows;

public final class ScreenFactory implements java.util.function.Supplier {
    public final FlowNavigator navigator;
    public final int kind;

    public ScreenFactory(FlowNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    /** The screen key: this factory itself, read by the navigator's opener through kind. */
    @Override
    public Object get() {
        return this;
    }
}
