/*
 * Implements the byte-array transform contract and exposes the standard UTF-8 charset as a shared
 * public constant.
 */
package codec2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Transform implements ByteTransform {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    @Override
    public byte[] transform(byte[] data) {
        throw null;
    }
}
