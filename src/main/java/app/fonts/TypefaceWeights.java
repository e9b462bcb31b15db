package app.fonts;

import android.content.res.Configuration;
import android.graphics.Typeface;

/** The bold-text setting of the system applied to the app's fonts. */
public final class TypefaceWeights {

    private TypefaceWeights() {
    }

    /**
     * The typeface with the configuration's font weight adjustment added to its weight (within
     * 1..1000); null when there is no adjustment, so the caller keeps the typeface it has.
     */
    public static Typeface copyWithWeightAdjustment(Configuration configuration, Typeface typeface) {
        int adjustment = configuration.fontWeightAdjustment;
        if (typeface == null || adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null;
        }
        int weight = Math.max(1, Math.min(1000, typeface.getWeight() + adjustment));
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
