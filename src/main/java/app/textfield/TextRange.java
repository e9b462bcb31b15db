package app.textfield;

/** A selection in a text field: from start to end (equal for a cursor). */
public final class TextRange {
    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean isCollapsed() {
        return start == end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextRange)) return false;
        TextRange that = (TextRange) other;
        return start == that.start && end == that.end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }

    @Override
    public String toString() {
        return "TextRange(" + start + ", " + end + ")";
    }
}
