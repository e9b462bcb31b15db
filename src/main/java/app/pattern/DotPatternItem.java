package app.pattern;

/**
 * A dot of a polyline's stroke pattern.
 */
public final class DotPatternItem extends LinePatternItem {
    public DotPatternItem() {
        super(TYPE_DOT, null);
    }

    @Override
    public String toString() {
        return "[Dot]";
    }
}
