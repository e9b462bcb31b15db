package uievents;

import app.pairs.LabeledValue;

/** A payment-methods list event, labelled by what happened, with its item. */
public final class MethodsItemPair extends LabeledValue {
    public MethodsItemPair(Enum type, Object value) {
        super(type, value);
    }
}
