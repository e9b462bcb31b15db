package support;

/** Thrown where a value matches none of the states a switch knows (an enum constant added later, a bad ordinal). */
public class UnmatchedStateException extends RuntimeException {

    public UnmatchedStateException() {
        super("No branch matches the state");
    }

    /** The argument is unused; it only marks the call site's form. */
    public UnmatchedStateException(int unused) {
        this();
    }

    public UnmatchedStateException(String message) {
        super(message);
    }
}
