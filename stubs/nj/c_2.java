package nj;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for okio's Sink (shortened nj.c_2): E writes byteCount bytes taken from the buffer. */
public interface c_2 extends Closeable {
    void E(long byteCount, i_2 source) throws IOException;

    @Override
    void close() throws IOException;
}
