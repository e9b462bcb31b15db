package app.checkout.flow;

import java.util.function.Supplier;

/** Makes the interactor (screen presenter) of a layout controller from its service bundle (kind: which screen). */
public final class LayoutInteractorFactory implements Supplier<Object> {
    public final int kind;
    public final Object controller;
    public final Object serviceBundle;

    public LayoutInteractorFactory(int kind, Object controller, Object serviceBundle) {
        this.kind = kind;
        this.controller = controller;
        this.serviceBundle = serviceBundle;
    }

    @Override
    public Object get() {
        switch (kind) {
            // kind 1: app/checkout/flow/ContentLayoutController.java (presenter sending ContentLayoutAction)
            // kind 2: app/checkout/flow/ToggleLayoutController.java (presenter sending ToggleLayoutAction)
            // No presenter of the sources sends either action, so none is built here.
            default:
                return null;
        }
    }
}
