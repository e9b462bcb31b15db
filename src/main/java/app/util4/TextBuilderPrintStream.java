/*
 * A PrintStream whose print and println of a String go to the TextBuilder instead of the wrapped
 * stream, each followed by a line break, so the two act alike.
 */
package app.util4;

import java.io.OutputStream;
import java.io.PrintStream;

import app.format.TextBuilder;

public final class TextBuilderPrintStream extends PrintStream {
    public final TextBuilder builder;

    public TextBuilderPrintStream(OutputStream out, TextBuilder builder) {
        super(out);
        this.builder = builder;
    }

    public final void print(String s) {
        var b = builder;
        b.buffer.append(s);
        b.appendText("\n");
    }

    public final void println(String x) {
        var b = builder;
        b.buffer.append(x);
        b.appendText("\n");
    }
}
