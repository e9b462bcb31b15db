package spans;

/**
 * Marks a range of editable text as one unit (a chip or a token): deleting next to it removes the
 * whole marked range at once.
 */
public interface SpanMarker {
}
