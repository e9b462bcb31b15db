// Stand-in for firebase-inappmessaging-display's FiamWindowManager under R8's short name (s5.h_2).
package s5;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Keeps the binding now shown (a, null when none); a(activity) gives the insets of its window. */
public final class h_2 {
    public A6.a_2 a;

    /** The window's insets: how far its visible frame stands in from the decor view's edges. */
    public static Rect a(Activity activity) {
        Rect insets = new Rect();
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        insets.top = Math.max(0, visible.top);
        insets.left = Math.max(0, visible.left);
        insets.right = Math.max(0, decor.getWidth() - visible.right);
        insets.bottom = Math.max(0, decor.getHeight() - visible.bottom);
        return insets;
    }
}
