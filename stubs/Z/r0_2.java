package Z;

import android.view.WindowInsets;

/**
 * Stand-in for androidx.core's WindowInsetsCompat (shortened Z.r0_2): the insets of a window,
 * kept in a, whose f gives the insets of the bar types in a type mask (the platform's
 * WindowInsets.Type bits).
 */
public final class r0_2 {

    public final Impl a;

    public r0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    /** The platform insets behind the compat insets. */
    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the types in mask; none when there are no platform insets. */
        public insets.InsetValues f(int typeMask) {
            if (insets == null) {
                return new insets.InsetValues(0, 0, 0, 0);
            }
            android.graphics.Insets value = insets.getInsets(typeMask);
            return new insets.InsetValues(value.left, value.top, value.right, value.bottom);
        }
    }
}
