package app.font;

import android.graphics.Typeface;

/** Told when a text appearance's font has loaded (synchronous tells whether it was at hand at once) or failed, with the reason code. */
public abstract class FontLoadCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);

    public abstract void onFontRetrievalFailed(int reason);
}
