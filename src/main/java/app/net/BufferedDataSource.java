package app.net;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A DataSource over a stream, read through a buffer. */
public final class BufferedDataSource implements DataSource {
    public final InputStream stream;

    public BufferedDataSource(InputStream stream) {
        this.stream = stream instanceof BufferedInputStream ? stream : new BufferedInputStream(stream);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return stream.read(buffer, offset, count);
    }

    /** The rest of the bytes, read to the end. */
    public byte[] readAll() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The stream, to decode from. */
    public InputStream inputStream() {
        return stream;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
