// Written from its caller app.checkout.flow.ScreenFactory (default kind): the screen that picks a quantity within a request's bounds.
package app.quantity;

import app.checkout.flow.BaseLocationScreen;
import app.quantity.model.QuantityRequest;
import events.Cache;

public class QuantityPickerPresenter extends BaseLocationScreen {
    public final QuantityRequest request;
    /** The quantity picked so far (the request's starting value at first). */
    public int value;

    public QuantityPickerPresenter(Cache cache, QuantityRequest request) {
        super(cache);
        this.request = request;
        this.value = request.value;
    }
}
