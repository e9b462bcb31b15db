package listener;

/**
 * Hears when applying or reading insets failed.
 */
public interface InsetsListener {
    void onError(Exception exception);
}
