package app.wire;

/**
 * Thrown when bytes can't be read as a message: a cut-off value, a field whose wire type doesn't
 * match what the message reads, or a type id no registry knows. Unchecked, so field readers that
 * declare no exception can still call the reader.
 */
public class ParseException extends RuntimeException {

    public ParseException(String message) {
        super(message);
    }

    /** Where in the input the problem was found (0 when it is not known). */
    public int errorOffset;

    /** With the offset in the input where the problem was found. */
    public ParseException(String message, int errorOffset) {
        super(message);
        this.errorOffset = errorOffset;
    }
}
