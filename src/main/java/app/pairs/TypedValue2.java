package app.pairs;

/**
 * Base for a value tagged by an enum; only the tag is shown as text.
 */
public abstract class TypedValue2<L extends Enum, V> {
    public final L type;
    public final V value;

    public TypedValue2(L type, V payload) {
        this.type = type;
        this.value = payload;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}
