package shortcuthelper;

import android.content.Context;

import app.logging.Logger2;

/** The context the launcher shortcuts are made in, and the logger their code writes to. */
public final class ShortcutsHelper {
    public final Context context;
    public final Logger2 logger = Logger2.getLogger(ShortcutsHelper.class);

    public ShortcutsHelper(Context context) {
        this.context = context;
    }
}
