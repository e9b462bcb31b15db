package app.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 text of a payload sent with a code, on one line (no wrapping). */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The UTF-8 bytes of the text, encoded. */
    public static String encode(String text) {
        return text == null ? null : encode(text.getBytes(StandardCharsets.UTF_8));
    }
}
