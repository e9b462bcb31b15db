package app.enums;

/**
 * Ordinals of the int-coded enums, whose constants are numbered from 1 with 0 meaning none:
 * constant n has ordinal n - 1, and 0 (no constant) is refused.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("No enum constant for 0");
        }
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }
}
