// Written from its caller (material.sidesheet.DispatchRunnable kind 2): the emoji font loader (EmojiCompat's FontRequestMetadataLoader), whose load runs as DispatchRunnable kind 2.
package emoji;

import android.content.Context;

import app.locale2.LocalizedStrings2;
import fontinfo.FontInfo;
import loader.LoadCallback;

/**
 * Loads the emoji font for the callback: the font is fetched from the font provider, then its
 * typeface and metadata are built. No font provider answers here, so a fetch finds no font
 * (result code 1) and the load reports a failure.
 */
public final class Presenter {
    public final Object lock = new Object();
    public final Context context;
    public final LocalizedStrings2 fontProvider;
    /** Told the outcome; null once the load is over (or before it starts). */
    public LoadCallback callback;

    public Presenter(Context context, LocalizedStrings2 fontProvider) {
        this.context = context;
        this.fontProvider = fontProvider;
    }

    /** Starts a load for the callback, on the calling thread. */
    public void load(LoadCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
        new material.sidesheet.DispatchRunnable(this, 2).run();
    }

    /** Asks the font provider for the font: code 1 (font not found), as no provider runs here. */
    public FontInfo fetchFonts() {
        return new FontInfo(400, false, 1);
    }

    /** Drops the callback once the load is over. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
