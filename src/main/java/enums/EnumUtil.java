package enums;

/**
 * Enums kept as int codes: a code is the constant's ordinal plus one, and 0 stands for no
 * constant (null).
 */
public final class EnumUtil {

    private EnumUtil() {
    }

    /** The ordinal of the constant a code stands for; code 0 (null) has none. */
    public static int indexOf(int code) {
        if (code == 0) {
            throw new NullPointerException("No enum constant for code 0");
        }
        return code - 1;
    }
}
