package app.buttons;

import app.action.ActionHolder;
import app.events3.ButtonSpec;
import java.util.function.Supplier;

/** A dialog button of the order screen: its label and style, and the supplier of what pressing it does. */
public final class ButtonAction extends ActionHolder {

    public ButtonAction(Supplier action, ButtonSpec button) {
        super(action, button);
    }
}
