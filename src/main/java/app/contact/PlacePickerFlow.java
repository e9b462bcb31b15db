// Written from its caller app.checkout.flow.ScreenFactory (kind 6): the place picker flow, the screen it runs from, its router, the picker it opened and what runs when that closes.
package app.contact;

import app.checkout.flow.PickerScreen;
import app.checkout.flow.ScreenPresenter;
import app.ui.api.Router;

public final class PlacePickerFlow {
    public final ScreenPresenter screen;
    public final Router router;
    public Runnable onClose;
    public PickerScreen pickerScreen;

    public PlacePickerFlow(ScreenPresenter screen, Router router) {
        this.screen = screen;
        this.router = router;
    }
}
