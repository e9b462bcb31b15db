package jose;

import java.nio.charset.StandardCharsets;

/** The clear payload of a JOSE object, kept as the string it was given. */
public final class JosePayload {
    public final String text;

    public JosePayload(String text) {
        this.text = text;
    }

    /** The payload as UTF-8 bytes. */
    public byte[] toBytes() {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return text;
    }
}
