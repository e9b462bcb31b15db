package cardform;

import app.pairs.LabeledValue;

/**
 * An item of a form (an enum constant) with the value it carries.
 */
public final class ItemPair extends LabeledValue {
    public ItemPair(Enum item, Object value) {
        super(item, value);
    }
}
