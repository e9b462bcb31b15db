package fontinfo;

/**
 * A font a font provider answered with: its weight (100 to 900) and whether it is italic, and the
 * provider's result code (0 when the font was found).
 */
public final class FontInfo {
    public final int weight;
    public final boolean italic;
    public final int resultCode;
    /** Where the font file is read from (null when the fetch found none). */
    public android.net.Uri uri;

    public FontInfo(int weight, boolean italic, int resultCode) {
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
