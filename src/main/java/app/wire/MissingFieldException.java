package app.wire;

/**
 * A required field of a message is not set: thrown while writing it, or after reading it when the
 * input left it unset.
 */
public final class MissingFieldException extends ParseException {
    public final String messageName;
    public final String fieldName;

    public MissingFieldException(String messageName, String fieldName) {
        super("Required field " + messageName + "." + fieldName + " is not set");
        this.messageName = messageName;
        this.fieldName = fieldName;
    }
}
