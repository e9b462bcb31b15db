package app.util;

/**
 * Writes numbers as lowercase hex text into a byte buffer.
 */
public final class ResultUtils {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private ResultUtils() {
    }

    /**
     * Writes the low {@code byteCount} bytes of {@code value}, most significant first, as
     * 2 * byteCount hex digits starting at {@code offset}.
     */
    public static void writeHex(long value, byte[] dest, int offset, int byteCount) {
        int digits = byteCount * 2;
        for (int i = digits - 1; i >= 0; i--) {
            dest[offset + i] = DIGITS[(int) (value & 0xf)];
            value >>>= 4;
        }
    }
}
