package app.ui.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A bar shown at the bottom of a screen (a message or progress bar): attach places it (in the
 * given container, or straight in the parent), show adds it, hide(reason) takes it away and keeps
 * why (the reason code its caller gives).
 */
public class BottomBarController {
    public final ViewGroup parent;
    public final View view;
    /** Whether showing and hiding animate (the caller's choice; the stand-in views show at once). */
    public final boolean animated;
    public ViewGroup target;
    public int hideReason = -1;

    public BottomBarController(ViewGroup parent, View view, boolean animated) {
        this.parent = parent;
        this.view = view;
        this.animated = animated;
        this.target = parent;
    }

    /** Places the bar: in container (added to the parent with params) when given, else in the parent with params. */
    public void attach(CoordinatorLayout.LayoutParams params, ViewGroup container) {
        if (container != null) {
            if (container.getParent() == null) {
                parent.addView(container, params);
            }
            target = container;
        } else {
            view.setLayoutParams(params);
            target = parent;
        }
    }

    public void show() {
        if (view.getParent() == null) {
            target.addView(view);
        }
        view.setVisibility(View.VISIBLE);
        hideReason = -1;
    }

    public void hide(int reason) {
        hideReason = reason;
        ViewGroup current = (ViewGroup) view.getParent();
        if (current != null) {
            current.removeView(view);
        }
    }

    public boolean isShown() {
        return view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }
}
