package app.dialogs.actions;

import app.action.ActionHolder;
import app.events3.ButtonSpec;

import java.util.function.Supplier;

/** A dialog button of the trip screen: its label and style, and the supplier of the value pressing it sends. */
public final class ValueWrapper extends ActionHolder {
    public ValueWrapper(Supplier value, ButtonSpec button) {
        super(value, button);
    }
}
