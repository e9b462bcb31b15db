/*
 * Wraps a caller's CancelActionFactory so that an asynchronously loaded font is first applied to
 * one TextPaint, through the parent's weight, style and size handling, and then passed on
 * unchanged. Failures are forwarded without touching the paint, which keeps the fallback typeface
 * that applyFontAsync already set.
 */
package text.appearance;

import app.callbacks.CancelActionFactory;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextPaintFontCallback extends CancelActionFactory {
    public final Context context;
    public final TextPaint paint;
    public final TextAppearance parent;
    public final CancelActionFactory callback;

    public TextPaintFontCallback(TextAppearance parent, Context context, TextPaint paint, CancelActionFactory callback) {
        this.parent = parent;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResourcesParsed) {
        this.parent.applyTypeface(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResourcesParsed);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }
}
