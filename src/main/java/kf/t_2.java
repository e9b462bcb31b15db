package kf;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The payload of a JOSE object (a decrypted JWE message): its bytes, read as UTF-8 text by toString. */
public final class t_2 {

    private final byte[] bytes;

    public t_2(byte[] bytes) {
        if (bytes == null) throw new IllegalArgumentException("The byte array must not be null");
        this.bytes = bytes.clone();
    }

    public byte[] toBytes() {
        return bytes.clone();
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && Arrays.equals(bytes, ((t_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
