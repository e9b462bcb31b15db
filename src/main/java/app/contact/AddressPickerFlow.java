// Written from its caller app.checkout.flow.ScreenFactory (kind 5): the address picker flow, the screen it runs from, its router, the picker it opened and the flow it was opened from.
package app.contact;

import app.checkout.flow.Controller;
import app.checkout.flow.PickerScreen;
import app.ui.api.Router;

public final class AddressPickerFlow {
    public final Controller screen;
    public final Router router;
    /** The flow this one was opened from (its onDismiss runs when the picker closes). */
    public final AddressPickerFlow parent;
    /** Runs when a picker opened from this flow is dismissed. */
    public Runnable onDismiss;
    public PickerScreen pickerScreen;

    public AddressPickerFlow(Controller screen, Router router, AddressPickerFlow parent) {
        this.screen = screen;
        this.router = router;
        this.parent = parent;
    }
}
