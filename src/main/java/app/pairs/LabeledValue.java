package app.pairs;

/**
 * Base for a value named by an enum label; the label doubles as its text.
 */
public abstract class LabeledValue<L extends Enum, V> {
    public final L label;
    public final V value;
    /** The label and the value under the other names their readers use. */
    public final L type;
    public final L action;
    public final V payload;

    public LabeledValue(L label, V value) {
        this.label = label;
        this.value = value;
        this.type = label;
        this.action = label;
        this.payload = value;
    }

    /**
     * Returns null rather than "null" when no value is held.
     */
    public String getValueText() {
        Object v = this.value;
        return v != null ? v.toString() : null;
    }

    @Override
    public final String toString() {
        return this.label.toString();
    }
}
