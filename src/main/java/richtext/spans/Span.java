/*
 * A run of text plus the attributes that apply to all of it; StyledText.parse creates one per
 * plain-text token.
 */
package richtext.spans;

import text.MessageFormatter;

import java.util.List;
import java.util.stream.Collectors;

public final class Span {
    public final String text;
    public final List<Attribute> attributes;

    public Span(final String text, final List<Attribute> attributes) {
        this.text = text;
        this.attributes = attributes;
    }

    /**
     * Builds a new list by calling copy() on each attribute; the text is shared because Java
     * strings are immutable.
     */
    public Span copy() {
        final List<Attribute> attributesCopy = attributes.stream()
                .map(v -> v.copy())
                .collect(Collectors.toList());
        return new Span(text, attributesCopy);
    }

    @Override
    public String toString() {
        return MessageFormatter.concat(
                "Span{text='", text, "'}");
    }
}
