package app.views;

import android.view.View;

/**
 * Waits for a view to be attached; kind 1 then asks for the window insets once (a detached view
 * gets none) and stops listening.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (kind == 1) {
            view.removeOnAttachStateChangeListener(this);
            view.requestApplyInsets();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
