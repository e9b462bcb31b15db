package app.ui5;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.chip.BackgroundOwner;
import app.chip.ChipStateHolder;

/**
 * A chip's background: a pill of the chip's bounds filled with its color, with the chip's text
 * centred in it; customText replaces the chip's own text when useCustomText is set, and
 * hasCloseIcon leaves room for the close icon at the end.
 */
public final class ChipBackground extends Drawable implements BackgroundOwner {
    public boolean hasCloseIcon;
    public boolean useCustomText;
    public CharSequence customText;

    public final ChipStateHolder textHelper = new ChipStateHolder(this);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();
    private float cornerRadius;

    public ChipBackground(int fillColor, int textColor, float textSize) {
        fillPaint.setColor(fillColor);
        textHelper.textPaint.setColor(textColor);
        textHelper.textPaint.setTextSize(textSize);
    }

    /** Fits the pill to the current bounds and measures the text again. */
    public void updateShape() {
        Rect bounds = getBounds();
        shape.set(bounds);
        cornerRadius = bounds.height() / 2f;
        textHelper.dirty = true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShape();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, cornerRadius, cornerRadius, fillPaint);
        CharSequence text = useCustomText ? customText : null;
        if (text != null && text.length() > 0) {
            float closeRoom = hasCloseIcon ? shape.height() : 0f;
            float width = textHelper.getTextWidth(text);
            float x = shape.left + (shape.width() - closeRoom - width) / 2f;
            Paint.FontMetrics metrics = textHelper.textPaint.getFontMetrics();
            float y = shape.centerY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, 0, text.length(), x, y, textHelper.textPaint);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, cornerRadius);
        outline.setAlpha(getAlpha() / 255f);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        textHelper.textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return fillPaint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
