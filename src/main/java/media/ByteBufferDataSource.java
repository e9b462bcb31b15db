package media;

import android.media.MediaDataSource;
import java.nio.ByteBuffer;

/** Media bytes held in memory, handed to a MediaMetadataRetriever or player as its data source. */
public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        // A read-only view of its own, so reads here never move the caller's position.
        this.buffer = buffer.asReadOnlyBuffer();
    }

    @Override
    public synchronized int readAt(long position, byte[] out, int offset, int size) {
        int length = buffer.limit();
        if (position >= length) {
            return -1;
        }
        int count = (int) Math.min(size, length - position);
        buffer.position((int) position);
        buffer.get(out, offset, count);
        return count;
    }

    @Override
    public synchronized long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
