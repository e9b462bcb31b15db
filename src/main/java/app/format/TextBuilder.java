package app.format;

/**
 * Collects the text of a message's toString. builder, buffer, out and sb are one StringBuilder,
 * under the names the message classes use for it; append, appendText and write are one method.
 */
public final class TextBuilder {
    public final StringBuilder builder = new StringBuilder();
    public final StringBuilder buffer = builder;
    public final StringBuilder out = builder;
    public final StringBuilder sb = builder;

    public TextBuilder append(String text) {
        builder.append(text);
        return this;
    }

    public TextBuilder appendText(String text) {
        return append(text);
    }

    public TextBuilder write(String text) {
        return append(text);
    }

    public TextBuilder appendChar(char c) {
        builder.append(c);
        return this;
    }

    /** A field value as text; null prints as "null". */
    public TextBuilder appendValue(Object value) {
        builder.append(value);
        return this;
    }

    /** The text built so far. */
    public String build() {
        return builder.toString();
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
