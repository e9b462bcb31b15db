package app.pairs;

/**
 * Base for a value tagged by an enum; only the tag is shown as text.
 */
public abstract class TypedValue2 {
    public final Enum type;
    public final Object value;

    public TypedValue2(Enum type, Object payload) {
        this.type = type;
        this.value = payload;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}
