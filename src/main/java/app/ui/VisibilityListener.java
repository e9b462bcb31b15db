package app.ui;

/** Told when a view's visibility changes, with the new View visibility value. */
public interface VisibilityListener {
    void onVisibilityChanged(int visibility);
}
