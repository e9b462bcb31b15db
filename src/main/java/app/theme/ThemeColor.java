package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/** Colours taken from the current theme; resolve reads the colour the context's theme gives. */
public enum ThemeColor {
    DEFAULT_TEXT(android.R.attr.textColorPrimary);

    public final int attr;

    ThemeColor(int attr) {
        this.attr = attr;
    }

    public int resolve(Context context) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, Color.BLACK);
        } finally {
            values.recycle();
        }
    }
}
