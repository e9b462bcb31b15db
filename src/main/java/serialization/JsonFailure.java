package serialization;

/**
 * JSON could not be read into or written from an object; code and detail say where it went
 * wrong for the part that failed.
 */
public final class JsonFailure extends RuntimeException {
    public final int code;
    public final byte detail;

    public JsonFailure(String message, int code, byte detail) {
        super(message);
        this.code = code;
        this.detail = detail;
    }
}
