package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for androidx.core: ContextCompat under the short name the code calls; b reads a
 * colour resource, c a drawable resource, both in the context's theme.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static Drawable c(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
