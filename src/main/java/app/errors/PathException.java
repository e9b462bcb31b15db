package app.errors;

/**
 * A path definition that can't be built, with the segment type and the code of the step that
 * refused it.
 */
public final class PathException extends RuntimeException {
    public final int code;
    public final byte segmentType;

    public PathException(String message, int code, byte segmentType) {
        super(message);
        this.code = code;
        this.segmentType = segmentType;
    }
}
