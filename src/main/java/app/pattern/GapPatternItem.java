package app.pattern;

/**
 * A gap of a polyline's stroke pattern, of the given length in pixels.
 */
public final class GapPatternItem extends LinePatternItem {
    public GapPatternItem(float length) {
        super(TYPE_GAP, length);
    }

    @Override
    public String toString() {
        return "[Gap: length=" + length + "]";
    }
}
