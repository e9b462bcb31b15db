package app.pairs;

/**
 * Base for a value tagged by an enum; only the tag is shown as text.
 */
public abstract class TypedValue2<L extends Enum, V> {
    public final L type;
    public final V value;
    /** The type and the value under the other names their readers use. */
    public final L action;
    public final V payload;
    /** The type, under the name the order and checkout screens read it by. */
    public final L key;

    public TypedValue2(L type, V payload) {
        this.type = type;
        this.value = payload;
        this.action = type;
        this.payload = payload;
        this.key = type;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}
