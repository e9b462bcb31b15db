package layout;

import android.view.View;

/** Layout direction checks. */
public final class RtlUtils {
    private RtlUtils() {
    }

    /** True when the view lays out right to left. */
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
