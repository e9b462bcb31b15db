// Written from its callers: the preorder screen MainScreen opens through its flow navigator (kind 17), with the handle that cancels it
package app.screens;

public final class DeferredTask implements java.util.function.Supplier {
    public final int kind;
    public final app.navigation.flows.FlowNavigator navigator;
    /** Disposing it cancels the task. */
    public final Th.b_2 cancellation;

    public DeferredTask(int kind, app.navigation.flows.FlowNavigator navigator, Th.b_2 cancellation) {
        this.kind = kind;
        this.navigator = navigator;
        this.cancellation = cancellation;
    }

    /** The screen key: this task itself, read by the navigator's opener through kind. */
    @Override
    public Object get() {
        return this;
    }
}
