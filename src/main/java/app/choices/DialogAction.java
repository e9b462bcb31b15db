package app.choices;

import app.action.ActionHolder;
import app.buttons.ActionLabel;
import app.events3.ButtonSpec;
import java.util.function.Supplier;

/**
 * One button of a choice dialog: its label and style, and the supplier of what pressing it does.
 */
public final class DialogAction extends ActionHolder {
    public final ActionLabel label;

    public DialogAction(Supplier action, ActionLabel label) {
        super(action, new ButtonSpec(label.text, label.style));
        this.label = label;
    }
}
