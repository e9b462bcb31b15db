package androidx.core.content.pm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

/** Stand-in for androidx.core: a launcher shortcut (id, labels, icon, rank, intents) made into the platform ShortcutInfo. */
public class ShortcutInfoCompat {

    final Context context;
    final String id;
    CharSequence shortLabel;
    CharSequence longLabel;
    IconCompat icon;
    int rank;
    Intent[] intents;

    ShortcutInfoCompat(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CharSequence getShortLabel() {
        return shortLabel;
    }

    public int getRank() {
        return rank;
    }

    public ShortcutInfo toShortcutInfo() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setIntents(intents)
                .setRank(rank);
        if (longLabel != null) builder.setLongLabel(longLabel);
        if (icon != null) builder.setIcon(icon.toIcon());
        return builder.build();
    }

    static ShortcutInfoCompat fromShortcutInfo(Context context, ShortcutInfo info) {
        ShortcutInfoCompat compat = new ShortcutInfoCompat(context, info.getId());
        compat.shortLabel = info.getShortLabel();
        compat.longLabel = info.getLongLabel();
        compat.rank = info.getRank();
        compat.intents = info.getIntents();
        return compat;
    }

    /** Builds a shortcut; a short label and at least one intent are required. */
    public static class Builder {
        private final ShortcutInfoCompat info;

        public Builder(Context context, String id) {
            info = new ShortcutInfoCompat(context, id);
        }

        public Builder setShortLabel(CharSequence label) {
            info.shortLabel = label;
            return this;
        }

        public Builder setLongLabel(CharSequence label) {
            info.longLabel = label;
            return this;
        }

        public Builder setIcon(IconCompat icon) {
            info.icon = icon;
            return this;
        }

        public Builder setRank(int rank) {
            info.rank = rank;
            return this;
        }

        public Builder setIntents(Intent[] intents) {
            info.intents = intents;
            return this;
        }

        public ShortcutInfoCompat build() {
            if (info.shortLabel == null || info.shortLabel.length() == 0) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
            if (info.intents == null || info.intents.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            }
            return info;
        }
    }
}
