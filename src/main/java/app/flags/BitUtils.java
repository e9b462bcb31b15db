package app.flags;

/** Bit-flag tests on int state words. */
public final class BitUtils {
    private BitUtils() {
    }

    /** True when any bit of flag is set in value. */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) != 0;
    }
}
