package runtime;

/** A value matched none of the branches written for it (a new enum constant without a case). */
public class NoMatchException extends RuntimeException {

    public NoMatchException() {
        super();
    }

    public NoMatchException(String message) {
        super(message);
    }
}
