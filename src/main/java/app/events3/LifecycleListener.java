package app.events3;

/** Told when the app's screens become visible (the app comes to the foreground) or all are hidden. */
public interface LifecycleListener {
    void onVisibilityChanged(boolean visible);
}
