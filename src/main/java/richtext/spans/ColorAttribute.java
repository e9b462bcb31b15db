/*
 * Span attribute carrying a literal color as one packed int; two instances are equal when their
 * ints match, so attribute lists compare by value.
 */
package richtext.spans;

import text.MessageFormatter;

import java.util.Objects;

public final class ColorAttribute extends Attribute {
    /**
     * Alpha sits in the top byte: the parser turns "#ff0000" into 0xFFFF0000, which is a negative
     * int.
     */
    public final int argbColor;

    public ColorAttribute(final int argbColor) {
        this.argbColor = argbColor;
    }

    @Override
    public Attribute copy() {
        return new ColorAttribute(argbColor);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ColorAttribute that = (ColorAttribute) o;
        return argbColor == that.argbColor;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(argbColor);
    }

    @Override
    public String toString() {
        return MessageFormatter.surround(
                argbColor, "ColorAttribute{argbColor=", "}");
    }
}
