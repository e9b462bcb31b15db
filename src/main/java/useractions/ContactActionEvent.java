package useractions;

import app.pairs.LabeledValue;

/** A contact action (a ContactAction, e.g. calling the driver) with its value, such as the phone. */
public final class ContactActionEvent extends LabeledValue {
    public ContactActionEvent(ContactAction action, Object value) {
        super(action, value);
    }
}
