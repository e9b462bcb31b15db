package emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Marks one emoji in an editable text, so it is deleted as a whole; it draws the emoji's text with
 * the line's paint.
 */
public final class EmojiGlyphSpan extends ReplacementSpan {
    public final EmojiMetadata metadata;

    public EmojiGlyphSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
