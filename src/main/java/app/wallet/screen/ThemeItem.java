package app.wallet.screen;

import java.util.Objects;

import app.events2.ThemeMode;

/**
 * One row of the appearance list: the theme mode, its title, and whether it is the one in use. As a
 * row of the mode list (PaymentMethod) selecting it hands on its mode; as a list entry its value is
 * the mode.
 */
public final class ThemeItem extends PaymentMethod implements list.diff.DiffItem {
    public final ThemeMode mode;
    public final String title;
    public final boolean enabled;

    public ThemeItem(ThemeMode mode, String title, boolean enabled) {
        super(mode);
        this.mode = mode;
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public Object getValue() {
        return mode;
    }

    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof ThemeItem && ((ThemeItem) other).mode == mode;
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeItem)) {
            return false;
        }
        ThemeItem item = (ThemeItem) other;
        return mode == item.mode && enabled == item.enabled && Objects.equals(title, item.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, title, enabled);
    }

    @Override
    public String toString() {
        return "ThemeItem(mode=" + mode + ", title=" + title + ", enabled=" + enabled + ")";
    }
}
