package app.envelope;

/**
 * An error handed to an error mapper, with the kind of work it came from (1 for connection
 * handling).
 */
public final class ErrorResult {
    public final int kind;
    public final Throwable error;

    public ErrorResult(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public String toString() {
        return "ErrorResult(kind=" + kind + ", error=" + error + ")";
    }
}
