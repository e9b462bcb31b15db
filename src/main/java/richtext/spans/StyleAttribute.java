/*
 * Span attribute selecting one TextStyle, built by the parser from a format tag's style code, such
 * as h1 for STYLE_01_H1; equality compares the enum constant.
 */
package richtext.spans;

import text.MessageFormatter;

import java.util.Objects;

public final class StyleAttribute extends Attribute {
    public final TextStyle style;

    public StyleAttribute(final TextStyle style) {
        this.style = style;
    }

    @Override
    public Attribute copy() {
        return new StyleAttribute(style);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final StyleAttribute that = (StyleAttribute) o;
        // A null style equals only another null style, and its hash code is then 0.
        return style == that.style;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(style);
    }

    @Override
    public String toString() {
        return MessageFormatter.concat(
                "StyleAttribute{style=", String.valueOf(style), "}");
    }
}
