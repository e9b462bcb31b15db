// Stand-in for firebase-inappmessaging-display's SwipeDismissTouchListener under R8's short name (s5.p_2).
package s5;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of a full-width banner: it keeps the dismiss callback; touches are left to
 * the view (a swipe is not tracked here).
 */
public final class p_2 implements View.OnTouchListener {
    public final View view;
    public final Object callback;

    public p_2(View view, Object callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
