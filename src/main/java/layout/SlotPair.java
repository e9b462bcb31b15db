package layout;

import app.pairs.LabeledValue;

/**
 * A screen event named by its slot (which control it came from), with the value it carries.
 */
public final class SlotPair extends LabeledValue {
    public SlotPair(Slot slot, Object value) {
        super(slot, value);
    }
}
