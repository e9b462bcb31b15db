package errors;

/**
 * A config entry points at another entry (by its pointer) that isn't there.
 */
public final class MissingReferenceException extends RuntimeException {
    public final String kind;
    public final String pointer;

    public MissingReferenceException(String kind, String pointer) {
        super(kind + " reference \"" + pointer + "\" is not defined");
        this.kind = kind;
        this.pointer = pointer;
    }
}
