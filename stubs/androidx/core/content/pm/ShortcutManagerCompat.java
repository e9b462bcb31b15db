package androidx.core.content.pm;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.core: the app's dynamic launcher shortcuts through the platform ShortcutManager. */
public final class ShortcutManagerCompat {

    private ShortcutManagerCompat() {
    }

    public static List<ShortcutInfoCompat> getDynamicShortcuts(Context context) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        List<ShortcutInfoCompat> out = new ArrayList<>();
        if (manager == null) return out;
        for (ShortcutInfo info : manager.getDynamicShortcuts()) {
            out.add(ShortcutInfoCompat.fromShortcutInfo(context, info));
        }
        return out;
    }

    public static boolean pushDynamicShortcut(Context context, ShortcutInfoCompat shortcut) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) return false;
        manager.pushDynamicShortcut(shortcut.toShortcutInfo());
        return true;
    }

}
