package encoding;

import android.util.Base64;

/** Base64 text of bytes and back, with android.util.Base64's flags (2 = NO_WRAP). */
public final class Repository {

    private Repository() {
    }

    public static String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }

    /** The bytes of Base64 text (line breaks and padding optional); malformed text throws IllegalArgumentException. */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
