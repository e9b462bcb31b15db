package input;

import android.view.MotionEvent;

/** Sees a layout's touches before its children: may rewrite an event, or consume it. */
public interface TouchInterceptor {

    /** The event the children get in place of the given one. */
    MotionEvent transformTouch(MotionEvent e);

    /** True when the interceptor consumed the event, so the children do not get it. */
    boolean dispatchTouchEvent(MotionEvent e);
}
