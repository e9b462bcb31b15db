package functions;

/**
 * A piece of work run for its effect, which may fail with any throwable.
 */
public interface Action {
    void run() throws Throwable;
}
