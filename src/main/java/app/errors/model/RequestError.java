package app.errors.model;

/** A failed request's error as the screens show it: its code and the server's message, if any. */
public final class RequestError {
    public final int code;
    public final String message;

    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
