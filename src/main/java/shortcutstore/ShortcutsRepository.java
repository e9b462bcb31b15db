package shortcutstore;

import android.content.pm.ShortcutManager;

import shortcuthelper.ShortcutsHelper;

import java.util.Collections;

/** The app's dynamic launcher shortcuts. */
public final class ShortcutsRepository {
    public final ShortcutsHelper shortcutsHelper;

    public ShortcutsRepository(ShortcutsHelper shortcutsHelper) {
        this.shortcutsHelper = shortcutsHelper;
    }

    /** Removes the dynamic shortcut with this id. */
    public void removeShortcut(String id) {
        ShortcutManager manager = shortcutsHelper.context.getSystemService(ShortcutManager.class);
        if (manager != null) {
            manager.removeDynamicShortcuts(Collections.singletonList(id));
        }
    }
}
