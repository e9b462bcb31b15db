package app.callbacks;

import android.graphics.Typeface;

/** Told when a font asked for asynchronously has loaded, or why it could not be. */
public abstract class CancelActionFactory {

    /** The font arrived; fontResourcesParsed is true when it came at once from parsed resources. */
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResourcesParsed);

    /** The font could not be had; reason is the failure code (negative for a bad request). */
    public abstract void onFontRetrievalFailed(int reason);
}
