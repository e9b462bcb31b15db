package json;

/**
 * Thrown by the JSON objects and arrays when a value is missing, has the wrong type, or the text
 * is not valid JSON.
 */
public class JsonException extends Exception {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
