package common;

import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;

import java.io.IOException;

/**
 * Reads a wire message kept as text (the hex digits of its frame, two a byte), as the session
 * stores messages in local storage. A digit that is not hex fails with NumberFormatException, a
 * frame that does not parse with IOException.
 */
public final class MessageCodec {
    private MessageCodec() {
    }

    /** The message the hex text holds, read with registry; null text gives null. */
    public static Message2 decode(String text, ExtensionRegistry registry) throws IOException {
        if (text == null) {
            return null;
        }
        byte[] bytes = fromHex(text);
        try {
            return new MessageReader(bytes).readRoot(registry);
        } catch (ParseException e) {
            throw new IOException("Can not parse the stored message", e);
        }
    }

    static byte[] fromHex(String text) {
        if (text.length() % 2 != 0) {
            throw new NumberFormatException("Odd number of hex digits: " + text.length());
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(i * 2), 16);
            int low = Character.digit(text.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new NumberFormatException("Not a hex digit at " + (high < 0 ? i * 2 : i * 2 + 1));
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
