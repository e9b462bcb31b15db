package emoji;

import android.text.TextPaint;

/** Checks glyphs with a paint's hasGlyph; each thread reuses one builder for the text it checks. */
public final class PaintGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> textBuilder = new ThreadLocal<>();

    public final TextPaint paint;

    public PaintGlyphChecker() {
        this.paint = new TextPaint();
        this.paint.setTextSize(10f);
    }

    @Override
    public boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded) {
        StringBuilder builder = textBuilder.get();
        if (builder == null) {
            builder = new StringBuilder();
            textBuilder.set(builder);
        }
        builder.setLength(0);
        for (int index = start; index < end; index++) {
            builder.append(text.charAt(index));
        }
        return paint.hasGlyph(builder.toString());
    }
}
