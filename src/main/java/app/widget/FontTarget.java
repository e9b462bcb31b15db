package app.widget;

import android.graphics.Typeface;

/** A text view waiting for a font: whether it still uses that typeface, and redraws with it. */
public interface FontTarget {
    boolean isCurrent(Typeface typeface);

    void refresh(boolean relayout);
}
