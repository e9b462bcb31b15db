package qg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

/**
 * The colours of the app's switches: DEFAULT gives the tints of the thumb and the track for the
 * checked, unchecked and disabled states, taken from the theme's accent colour.
 */
public final class ColorPalette {
    public static final Colors DEFAULT = new Colors(new Tints(0xFFFAFAFA, 0x61000000, 0x80));

    private ColorPalette() {
    }

    /** One set of colours. */
    public static final class Colors {
        public final Tints tints;

        public Colors(Tints tints) {
            this.tints = tints;
        }
    }

    /** Thumb and track tints; the checked colours come from the theme's accent. */
    public static final class Tints {
        private static final int[][] STATES = {
                {-android.R.attr.state_enabled},
                {android.R.attr.state_checked},
                {}
        };

        public final int uncheckedThumbColor;
        public final int uncheckedTrackColor;
        /** Alpha (0-255) of the accent colour on a checked track. */
        public final int checkedTrackAlpha;

        public Tints(int uncheckedThumbColor, int uncheckedTrackColor, int checkedTrackAlpha) {
            this.uncheckedThumbColor = uncheckedThumbColor;
            this.uncheckedTrackColor = uncheckedTrackColor;
            this.checkedTrackAlpha = checkedTrackAlpha;
        }

        public ColorStateList thumbTint(Context context) {
            kh.ColorPalette palette = new kh.ColorPalette(context);
            return new ColorStateList(STATES, new int[]{
                    palette.getSecondaryDisabledColor(),
                    palette.getAccentColor(),
                    uncheckedThumbColor
            });
        }

        public ColorStateList trackTint(Context context) {
            kh.ColorPalette palette = new kh.ColorPalette(context);
            int accent = palette.getAccentColor();
            int checkedTrack = Color.argb(checkedTrackAlpha, Color.red(accent), Color.green(accent), Color.blue(accent));
            return new ColorStateList(STATES, new int[]{
                    palette.getSecondaryDisabledColor(),
                    checkedTrack,
                    uncheckedTrackColor
            });
        }
    }
}
