package emoji;

/** Tells whether the system font already draws the emoji in text[start, end). */
public interface GlyphChecker {
    boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded);
}
