package update;

/**
 * The failures an in-app update can end with.
 */
public final class UpdateErrors {
    /** The update could not be started or did not finish. */
    public static final RuntimeException failure = new IllegalStateException("The app update failed");

    private UpdateErrors() {
    }
}
