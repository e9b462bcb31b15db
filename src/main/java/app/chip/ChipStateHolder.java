package app.chip;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * Measures a chip's text for the drawable that draws it: the width is measured again only after
 * something marked it dirty (new text, a font that arrived). drawableRef is the drawable, held
 * weakly.
 */
public final class ChipStateHolder {
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public boolean dirty = true;
    public WeakReference<BackgroundOwner> drawableRef;
    private float textWidth;

    public ChipStateHolder(BackgroundOwner drawable) {
        this.drawableRef = new WeakReference<>(drawable);
    }

    public float getTextWidth(CharSequence text) {
        if (!dirty) {
            return textWidth;
        }
        textWidth = text == null ? 0f : textPaint.measureText(text, 0, text.length());
        dirty = false;
        return textWidth;
    }
}
