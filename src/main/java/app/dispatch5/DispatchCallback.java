package app.dispatch5;

/** Told whether a feature is on once its setting is known. */
public interface DispatchCallback {
    void onToggle(boolean enabled);
}
