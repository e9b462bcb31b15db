// Written from its callers (app.accounts.RequestHelper.resolveFont, app.fonts.FontLoader): told when a font resource is loaded or fails to load.
package app.widget;

import android.graphics.Typeface;

/** Hears the result of loading a font resource: the typeface, or the reason it could not be had. */
public abstract class FeeAmount {
    /** A reason for a failed load: the font resource was not found or could not be read. */
    public static final int FAIL_REASON_FONT_NOT_FOUND = -1;

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);
}
