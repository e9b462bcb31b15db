package stream;

import java.io.IOException;
import java.io.InputStream;

/** A source of bytes read to its end: read gives -1 once it is exhausted. */
public abstract class ByteSource extends InputStream {

    /** A source that reads from the stream. */
    public static ByteSource of(InputStream in) {
        return new ByteSource() {
            @Override
            public int read() throws IOException {
                return in.read();
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return in.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                in.close();
            }
        };
    }
}
