package app.action;

import app.events3.ButtonSpec;

import java.util.function.Supplier;

/**
 * One action a state offers: the button that shows it and the supplier of what pressing it does.
 */
public class ActionHolder {
    /** Gives the result of pressing the button (a screen action, or null for none). */
    public final Supplier action;
    /** The button's label and style. */
    public final ButtonSpec button;

    public ActionHolder(Supplier action, ButtonSpec button) {
        this.action = action;
        this.button = button;
    }

    /** What pressing the button does; null when the action has none. */
    public Object perform() {
        return this.action == null ? null : this.action.get();
    }

    @Override
    public String toString() {
        return "ActionHolder{" + this.button + "}";
    }
}
