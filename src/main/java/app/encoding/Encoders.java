package app.encoding;

import android.util.Base64;

/** Base64 text of bytes with the android.util.Base64 flags given (11: URL-safe, no wrap, no padding). */
public final class Encoders {
    private Encoders() {
    }

    public static String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }
}
