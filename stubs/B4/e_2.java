package B4;

import java.util.Base64;

/** Stand-in for Guava's BaseEncoding as gRPC shades it (shortened B4.e_2): d is base64, c encodes bytes. */
public final class e_2 {
    public static final e_2 d = new e_2(Base64.getEncoder());

    private final Base64.Encoder encoder;

    private e_2(Base64.Encoder encoder) {
        this.encoder = encoder;
    }

    public String c(byte[] bytes) {
        return encoder.encodeToString(bytes);
    }
}
