package callbacks;

/**
 * A callback invoked with no arguments and no result.
 */
public interface Action {
    void invoke();
}
