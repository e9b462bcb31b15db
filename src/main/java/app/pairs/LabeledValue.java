package app.pairs;

/**
 * Base for a value named by an enum label; the label doubles as its text. A labelled value is the
 * typed value (TypedValue2) the controllers' streams carry, its label the type.
 */
public abstract class LabeledValue<L extends Enum, V> extends TypedValue2<L, V> {
    public final L label;

    public LabeledValue(L label, V value) {
        super(label, value);
        this.label = label;
    }

    /**
     * Returns null rather than "null" when no value is held.
     */
    public String getValueText() {
        Object v = this.value;
        return v != null ? v.toString() : null;
    }
}
