package app.enums;

import enums.DataTypeMapper;

/**
 * The ordinal of an enum value for the switches that dispatch on it. A value kept as an int is the
 * ordinal plus one (0 standing for null, which throws NullPointerException as ordinal() would).
 */
public final class EnumIndex {

    private EnumIndex() {
    }

    public static int ordinal(int value) {
        return DataTypeMapper.ordinalOf(value);
    }

    public static int of(int value) {
        return ordinal(value);
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }

    public static int of(Enum<?> value) {
        return ordinal(value);
    }

    public static int ordinalOf(Enum<?> value) {
        return ordinal(value);
    }
}
