package failures;

/** A failure passed on to the error reporter wrapped, so the report shows where it was caught. */
public final class WrappedFailure extends RuntimeException {
    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}
