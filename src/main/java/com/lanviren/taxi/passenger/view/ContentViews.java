package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets an activity's content from a layout resource; the insets form also pads the content by the
 * system bars, so it is not drawn under them.
 */
public final class ContentViews {
    private ContentViews() {
    }

    public static void setContent(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    public static void setContentLayout(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    public static void setLayout(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** For the layouts that carry the screen's action buttons; the caller registers them after. */
    public static void setContentLayoutWithButtons(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /**
     * Sets the layout, then keeps its root padded by the system window insets (its own padding
     * added to them), updated each time the insets change.
     */
    public static void setContentWithInsets(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View root = content.getChildAt(0);
        int left = root.getPaddingLeft();
        int top = root.getPaddingTop();
        int right = root.getPaddingRight();
        int bottom = root.getPaddingBottom();
        root.setOnApplyWindowInsetsListener((view, insets) -> {
            view.setPadding(left + insets.getSystemWindowInsetLeft(), top + insets.getSystemWindowInsetTop(),
                    right + insets.getSystemWindowInsetRight(), bottom + insets.getSystemWindowInsetBottom());
            return insets;
        });
        root.requestApplyInsets();
    }
}
