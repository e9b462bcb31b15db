package app.text;

import app.format.TextBuilder;

/**
 * A piece of text that writes itself into a TextBuilder when a message or signature is printed.
 */
public interface SignaturePart {
    void appendTo(TextBuilder builder);
}
