package app.text;

import java.text.Normalizer;

/** Text clean-up for what the passenger types: one Unicode form, trimmed, runs of spaces made one. */
public final class TextCodec {
    private TextCodec() {
    }

    /** The cleaned text; null stays null. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        return Normalizer.normalize(text, Normalizer.Form.NFC).trim().replaceAll("\\s+", " ");
    }
}
