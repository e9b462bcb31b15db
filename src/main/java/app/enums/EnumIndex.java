package app.enums;

/** The ordinal of an enum constant for the switches that dispatch on it; -1 for null. */
public final class EnumIndex {

    private EnumIndex() {
    }

    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }

    public static int of(Enum<?> value) {
        return ordinal(value);
    }

    public static int ordinalOf(Enum<?> value) {
        return ordinal(value);
    }
}
