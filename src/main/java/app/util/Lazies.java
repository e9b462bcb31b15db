package app.util;

/** Byte helpers for the card metadata: hex text to bytes. */
public final class Lazies {
    private Lazies() {
    }

    /** "0a1f" gives {0x0a, 0x1f}; an odd length or a non-hex digit is refused. */
    public static byte[] toBytes(String hex) {
        int length = hex.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Hex string must have an even length: " + length);
        }
        byte[] out = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + i + " in " + hex);
            }
            out[i / 2] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
