package app.pattern;

import java.util.Objects;

/**
 * One element of a polyline's stroke pattern: its type (dash, dot or gap) and, for dashes and
 * gaps, its length in pixels.
 */
public class LinePatternItem {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_GAP = 2;

    public final int type;
    public final Float length;

    public LinePatternItem(int type, Float length) {
        if (type != TYPE_DOT && (length == null || length < 0.0f)) {
            throw new IllegalArgumentException("Invalid PatternItem: type=" + type + " length=" + length);
        }
        this.type = type;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinePatternItem)) {
            return false;
        }
        LinePatternItem item = (LinePatternItem) other;
        return type == item.type && Objects.equals(length, item.length);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, length);
    }

    @Override
    public String toString() {
        return "[PatternItem: type=" + type + " length=" + length + "]";
    }
}
