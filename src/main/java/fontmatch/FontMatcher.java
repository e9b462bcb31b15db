package fontmatch;

import fontinfo.FontInfo;

/** Reads the style of a font (weight and italic flag) for the closest-style font search. */
public final class FontMatcher {
    public final int kind;

    public FontMatcher(int kind) {
        this.kind = kind;
    }

    public int getWeight(FontInfo font) {
        return font.weight;
    }

    public boolean isItalic(FontInfo font) {
        return font.italic;
    }

    /** Distance of a font from the asked weight/italic: weight counts double, an italic mismatch adds 1. */
    public int score(FontInfo font, int weight, boolean italic) {
        return Math.abs(getWeight(font) - weight) * 2 + (isItalic(font) == italic ? 0 : 1);
    }
}
