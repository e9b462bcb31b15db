package app.pairs;

/**
 * Base for a value tagged by an enum; only the tag is shown as text. Subclasses name the tag and
 * payload types (TypedValue2<Enum, Object>) or extend it raw.
 */
public abstract class TypedValue2<T extends Enum, V> {
    public final T type;
    public final V value;

    public TypedValue2(T type, V payload) {
        this.type = type;
        this.value = payload;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}
