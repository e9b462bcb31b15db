package app.util4;

import app.format.TextBuilder;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * A print stream whose printed lines go to a text builder (the message dump), one line each; the
 * stream it wraps only satisfies PrintStream and takes no output.
 */
public final class LimitedPrintStream extends PrintStream {
    public final TextBuilder out;

    public LimitedPrintStream(OutputStream sink, TextBuilder out) {
        super(sink);
        this.out = out;
    }

    @Override
    public void println(Object line) {
        out.appendValue(line);
        out.append("\n");
    }

    @Override
    public void println(String line) {
        out.append(line);
        out.append("\n");
    }

    @Override
    public void print(String text) {
        out.append(text);
    }
}
