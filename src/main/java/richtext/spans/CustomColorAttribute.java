/*
 * Span attribute naming one AccentColor constant instead of a literal color; equality compares the
 * constant by identity, which for enum constants is the same as value equality.
 */
package richtext.spans;

import text.MessageFormatter;

import java.util.Objects;

public final class CustomColorAttribute extends Attribute {
    public final AccentColor color;

    public CustomColorAttribute(final AccentColor color) {
        this.color = color;
    }

    @Override
    public Attribute copy() {
        return new CustomColorAttribute(color);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final CustomColorAttribute that = (CustomColorAttribute) o;
        // A null color equals only another null color, and its hash code is then 0.
        return color == that.color;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(color);
    }

    @Override
    public String toString() {
        return MessageFormatter.concat(
                "CustomColorAttribute{color=", String.valueOf(color), "}");
    }
}
