package app.databinding;

import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The view binding of progress_indicator_overlay: the overlay's frame and its progress indicator. */
public final class ProgressOverlayBinding {
    public final FrameLayout root;
    public final CircularProgressIndicator progressIndicator;

    public ProgressOverlayBinding(FrameLayout root, CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.progressIndicator = progressIndicator;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
