package app.parsing;

/**
 * A config value that names nothing the app knows, with the field it was read for.
 */
public final class UnknownValueException extends RuntimeException {
    public final String field;
    public final String value;

    public UnknownValueException(String field, String value) {
        super("Unknown value \"" + value + "\" for " + field);
        this.field = field;
        this.value = value;
    }
}
