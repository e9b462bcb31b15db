package app.errors;

/** A failure with the numeric code the error reports and logs name it by (16: a message could not be serialized, ...). */
public class CodedException extends RuntimeException {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
