package completable;

/**
 * The value of a step that succeeds without producing anything.
 */
public enum NoResult {
    VALUE
}
