// Stand-in for firebase-inappmessaging-display's window-moving swipe listener under R8's short name (s5.g_2).
package s5;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * The touch listener of a banner narrower than the screen: it keeps the dismiss callback, the
 * window's layout params and manager and the binding; touches are left to the view.
 */
public final class g_2 implements View.OnTouchListener {
    public final View view;
    public final Object callback;
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final A6.a_2 binding;

    public g_2(View view, Object callback, WindowManager.LayoutParams params, WindowManager windowManager, A6.a_2 binding) {
        this.view = view;
        this.callback = callback;
        this.params = params;
        this.windowManager = windowManager;
        this.binding = binding;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
