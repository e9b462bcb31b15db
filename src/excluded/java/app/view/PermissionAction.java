package app.view;


import viewevents.PermissionEvent;
import app.pairs.LabeledValue;

/**
 * A permission event of a screen (a PermissionEvent constant) with its value.
 */
public final class PermissionAction extends LabeledValue {
    public PermissionAction(Enum label, Object value) {
        super(label, value);
    }
}
