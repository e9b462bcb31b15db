package com.lanviren.taxi.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import input.TouchInterceptor;

/**
 * A frame layout whose touches pass through a listener first: the listener may consume an event,
 * else the children get the event as the listener rewrites it.
 */
public class TouchableFrameLayout extends FrameLayout {

    private TouchInterceptor listener;

    public TouchableFrameLayout(Context context) {
        super(context);
    }

    public TouchableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(TouchInterceptor listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        TouchInterceptor interceptor = listener;
        if (interceptor == null) {
            return super.dispatchTouchEvent(ev);
        }
        MotionEvent event = interceptor.transformTouch(ev);
        boolean handled = interceptor.dispatchTouchEvent(event) || super.dispatchTouchEvent(event);
        // A transformed event is a newly obtained one, recycled once dispatched.
        if (event != ev) event.recycle();
        return handled;
    }
}
