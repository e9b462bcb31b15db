package app.io;

import java.io.OutputStream;

/**
 * An output stream that discards every byte written to it; kind is the variant it was built as.
 * It serves where a stream is required but the bytes go elsewhere (a print stream that writes its
 * lines to a text builder) or nowhere.
 */
public final class Limiter extends OutputStream {
    public final int kind;

    public Limiter(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
