package app.text;

import app.net.ByteSequence;

import java.nio.charset.StandardCharsets;

/** The bytes of an ASCII text, as a byte sequence ("RIFF", "WEBP"). */
public final class TextBytes {
    private TextBytes() {
    }

    public static ByteSequence of(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.US_ASCII));
    }
}
