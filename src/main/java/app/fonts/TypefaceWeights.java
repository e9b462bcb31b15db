package app.fonts;

import android.content.res.Configuration;
import android.graphics.Typeface;
<<<<<<< HEAD
import android.os.Build;

/**
 * Applies the user's font weight adjustment (the "bold text" setting, API 31+) to typefaces.
 */
=======

/** The bold-text setting of the system applied to the app's fonts. */
>>>>>>> main
public final class TypefaceWeights {

    private TypefaceWeights() {
    }

    /**
<<<<<<< HEAD
     * A copy of the typeface with the configuration's weight adjustment added to its weight
     * (kept within 1..1000); null when there is no adjustment to apply or no typeface.
     */
    public static Typeface copyWithWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || typeface == null) {
            return null;
        }
        int adjustment = configuration.fontWeightAdjustment;
        if (adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || adjustment == 0) {
=======
     * The typeface with the configuration's font weight adjustment added to its weight (within
     * 1..1000); null when there is no adjustment, so the caller keeps the typeface it has.
     */
    public static Typeface copyWithWeightAdjustment(Configuration configuration, Typeface typeface) {
        int adjustment = configuration.fontWeightAdjustment;
        if (typeface == null || adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
>>>>>>> main
            return null;
        }
        int weight = Math.max(1, Math.min(1000, typeface.getWeight() + adjustment));
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
