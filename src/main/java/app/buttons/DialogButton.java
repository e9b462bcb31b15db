package app.buttons;

import app.labels.ButtonLabel;

/**
 * A button of a dialog: the result it sends back when tapped (an action or a supplier of the
 * event) and its face (text and style).
 */
public final class DialogButton extends app.action.ActionHolder {
    public final Object result;
    public final ButtonLabel label;

    /** As an action of a state (ActionHolder, as the order screen's link dialogs take it): a supplier result is its action, another result is given as is; the label is its button. */
    public DialogButton(Object result, ButtonLabel label) {
        super(actionOf(result), label == null ? null : new app.events3.ButtonSpec(label.text, label.style));
        this.result = result;
        this.label = label;
    }

    private static java.util.function.Supplier actionOf(Object result) {
        if (result instanceof java.util.function.Supplier) {
            return (java.util.function.Supplier) result;
        }
        return () -> result;
    }

    /** The value the screen's dialog stream gets when this button is tapped. */
    public Object value() {
        return result;
    }

    @Override
    public String toString() {
        return "DialogButton(" + label + ")";
    }
}
