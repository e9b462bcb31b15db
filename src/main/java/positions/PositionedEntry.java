package positions;

/** An entry kept at a position of a list; the position moves as rows are inserted or removed before it. */
public final class PositionedEntry {
    public int position;
    public final Object value;

    public PositionedEntry(int position, Object value) {
        this.position = position;
        this.value = value;
    }
}
