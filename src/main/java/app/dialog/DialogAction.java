package app.dialog;

import app.action.ActionHolder;
import app.events3.ButtonSpec;

import java.util.function.Supplier;

/**
 * What a dialog sends back when one of its buttons is tapped: a numbered action (the number's
 * ActionSupplier answer; 0 gives none), or a given result together with the look of the button that sends it.
 */
public final class DialogAction extends ActionHolder implements Supplier<Object> {
    public final int code;
    public final Object result;

    public DialogAction(int code) {
        super(null, null);
        this.code = code;
        this.result = null;
    }

    /** A result that is itself a supplier is the button's action (ActionHolder), asked when the button is tapped. */
    public DialogAction(Object result, ButtonSpec button) {
        super(result instanceof Supplier ? (Supplier) result : null, button);
        this.code = -1;
        this.result = result;
    }

    /** As a button's supplier (the dialog builders take one): what the button sends, its action's answer or else value(). */
    @Override
    public Object get() {
        return action != null ? action.get() : value();
    }

    /** The value the screen's dialog stream gets: the given result, or else the number's ActionSupplier answer. */
    public Object value() {
        return result != null ? result : new app.proto.ActionSupplier(code).get();
    }

    @Override
    public String toString() {
        return result != null ? "DialogAction(" + result + ", " + button + ")" : "DialogAction(" + code + ")";
    }
}
