// Stand-in for Nimbus JOSE's Base64URL (with JOSEObject.split as the static a) under R8's short name kf.h_2.
package kf;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** A Base64URL-encoded part of a JOSE object; a is the encoded text. */
public final class h_2 {

    public final String a;

    public h_2(String value) {
        if (value == null) throw new IllegalArgumentException("The Base64 value must not be null");
        this.a = value;
    }

    /** Splits a compact serialization at its dots into Base64URL parts (empty parts kept). */
    public static h_2[] a(String text) {
        String[] pieces = text.split("\\.", -1);
        h_2[] parts = new h_2[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            parts[i] = new h_2(pieces[i]);
        }
        return parts;
    }

    /** The decoded bytes. */
    public byte[] b() {
        return Base64.getUrlDecoder().decode(a.replace("=", "").trim());
    }

    /** The decoded bytes read as UTF-8 text. */
    public String c() {
        return new String(b(), StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return a;
    }
}
