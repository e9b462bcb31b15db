package app.net;

import java.io.Closeable;
import java.io.IOException;

/** Bytes a loader reads in turn (an image request's content); closed once read. */
public interface DataSource extends Closeable {
    /** Reads up to count bytes into buffer at offset; -1 at the end. */
    int read(byte[] buffer, int offset, int count) throws IOException;
}
