package app.errors;

/**
 * A checked exception carried out of code that can't throw it; kind tells where it was wrapped
 * (21: a callback's body).
 */
public final class WrappedException extends RuntimeException {
    public final int kind;

    public WrappedException(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public WrappedException(Throwable cause) {
        this(0, cause);
    }
}
