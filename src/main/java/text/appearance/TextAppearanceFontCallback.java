/*
 * Carries the result of the asynchronous font fetch started by loadFontAsync back into a
 * TextAppearance. On success it restyles the typeface with the parent's textStyle, stores it and
 * marks the parent loaded before forwarding with fontResourcesParsed false. On failure it only
 * marks the parent loaded, leaving the fallback typeface in place, and forwards the reason.
 */
package text.appearance;

import app.callbacks.CancelActionFactory;

import android.graphics.Typeface;

import app.compat.FontCallback;

public final class TextAppearanceFontCallback extends FontCallback {
    public final CancelActionFactory callback;
    public final TextAppearance parent;

    public TextAppearanceFontCallback(TextAppearance parent, CancelActionFactory callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        Typeface applied = Typeface.create(typeface, this.parent.textStyle);
        this.parent.typeface = applied;
        this.parent.fontLoaded = true;
        this.callback.onFontRetrieved(this.parent.typeface, false);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.parent.fontLoaded = true;
        this.callback.onFontRetrievalFailed(reason);
    }
}
