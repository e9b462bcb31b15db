package Z;

import android.view.View;

/**
 * Stand-in for androidx.core's OnApplyWindowInsetsListener (shortened Z.p_2): t hears the insets
 * a view is given and returns the insets to pass on.
 */
public interface p_2 {
    r0_2 t(View view, r0_2 insets);
}
