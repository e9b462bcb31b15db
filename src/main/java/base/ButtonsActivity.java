package base;

import android.view.View;

/**
 * Base of the presenter-driven screens with action buttons at the bottom of their layout: each
 * button set up with setupActionButton stays clear of the navigation bar (its bottom padding grows
 * by the bottom system window inset).
 */
public abstract class ButtonsActivity<A, B, C> extends BaseActivity<A, B, C> {

    /** Keeps the action button with this id (in the layout already set) above the navigation bar. */
    public void setupActionButton(int buttonId) {
        View button = findViewById(buttonId);
        if (button == null) {
            throw new IllegalStateException("No action button with id 0x" + Integer.toHexString(buttonId) + " in " + this);
        }
        int bottom = button.getPaddingBottom();
        button.setOnApplyWindowInsetsListener((view, insets) -> {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    bottom + insets.getSystemWindowInsetBottom());
            return insets;
        });
        button.requestApplyInsets();
    }
}
