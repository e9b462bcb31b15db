package codec;

import android.util.Base64;

/** Base64 text of raw bytes; flags are android.util.Base64's (2 = NO_WRAP, no line breaks). */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
