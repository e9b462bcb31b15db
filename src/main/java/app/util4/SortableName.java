/*
 * A display name built from prefix and suffix around a separator, plus kind, weight, label and a
 * primary flag. Sorting uses only the display text, while equals and hashCode use every field. So
 * names with equal text but a different weight compare as 0 yet are not equal.
 */
package app.util4;

import java.util.Objects;

import app.strings.TextFormatter;
import app.messages.LocationType;

public final class SortableName implements Comparable {
    public boolean primary;
    public LocationType kind;
    public String prefix;
    public String suffix;
    public Float weight;
    public String label;
    public String separator;

    /**
     * A null prefix returns the suffix, which may be null too, and a null suffix returns the
     * prefix. TextFormatter.join runs only when both are present.
     */
    public final String displayName() {
        var left = this.prefix;
        if (left == null) {
            return this.suffix;
        }
        var right = this.suffix;

        if (right == null) {
            return left;
        }
        return TextFormatter.join(left, separator, right);
    }

    /**
     * Plain String order of the display texts; both must be non-null, so each name needs a prefix
     * or a suffix.
     */
    public final int compareTo(Object o) {
        var that = (SortableName) o;
        return this.displayName().compareTo(that.displayName());
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SortableName that = (SortableName) o;
        return primary == that.primary && kind == that.kind &&
                Objects.equals(prefix, that.prefix) &&
                Objects.equals(suffix, that.suffix) &&
                Objects.equals(weight, that.weight) &&
                Objects.equals(label, that.label) &&
                Objects.equals(separator, that.separator);
    }

    public final int hashCode() {
        return Objects.hash(kind, prefix, suffix, weight, primary, label, separator);
    }

    /** The same as displayName, under the name the trip screen calls. */
    public final String text() {
        return displayName();
    }

    /** The same as displayName, under the name the order screen calls. */
    public final String toText() {
        return displayName();
    }

    /** The same as displayName, under the name the route screens call. */
    public final String getText() {
        return displayName();
    }
}
