package app.viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/** Window insets given to a view, wrapping the platform insets (null stands for consumed insets). */
public final class InsetsCompat {

    /** The platform-backed part of the insets. */
    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean isConsumed() {
            return insets == null || insets.isConsumed();
        }

        public WindowInsets toWindowInsets() {
            return insets;
        }
    }

    public final Impl impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public static InsetsCompat toInsetsCompat(WindowInsets insets) {
        return new InsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    public int systemWindowInsetLeft() {
        return impl.insets == null ? 0 : impl.insets.getSystemWindowInsetLeft();
    }

    public int systemWindowInsetTop() {
        return impl.insets == null ? 0 : impl.insets.getSystemWindowInsetTop();
    }

    public int systemWindowInsetRight() {
        return impl.insets == null ? 0 : impl.insets.getSystemWindowInsetRight();
    }

    public int systemWindowInsetBottom() {
        return impl.insets == null ? 0 : impl.insets.getSystemWindowInsetBottom();
    }

    public boolean isConsumed() {
        return impl.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsetsCompat)) return false;
        return Objects.equals(impl.insets, ((InsetsCompat) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets == null ? 0 : impl.insets.hashCode();
    }
}
