package P;

import android.graphics.Typeface;

/**
 * Stand-in for AndroidX core's font callback (shortened P.b_2): i is told the typeface once it has
 * been loaded.
 */
public abstract class b_2 {
    public abstract void i(Typeface typeface);
}
