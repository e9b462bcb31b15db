package imagedecode;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import support.ByteArrayPool;

/**
 * A buffered stream whose buffer comes from a ByteArrayPool and goes back there on release or
 * close. While a mark is set the buffer grows (up to markLimit) so reset can return to it.
 */
public final class PooledBufferedInputStream extends FilterInputStream {
    private static final int DEFAULT_BUFFER_SIZE = 64 * 1024;

    /** The buffer; its length is what stopGrowingBuffers pins the mark limit to. */
    public volatile byte[] buffer;
    /** Number of valid bytes in buffer. */
    public int count;
    /** How many bytes may be read after mark before the mark is dropped. */
    public int markLimit;
    /** Position of the mark in buffer, or -1 when none. */
    public int markPos = -1;
    /** Next position to read in buffer. */
    public int pos;
    private final ByteArrayPool byteArrayPool;

    public PooledBufferedInputStream(InputStream in, ByteArrayPool byteArrayPool) {
        this(in, byteArrayPool, DEFAULT_BUFFER_SIZE);
    }

    PooledBufferedInputStream(InputStream in, ByteArrayPool byteArrayPool, int bufferSize) {
        super(in);
        this.byteArrayPool = byteArrayPool;
        this.buffer = byteArrayPool != null ? byteArrayPool.get(bufferSize) : new byte[bufferSize];
    }

    @Override
    public synchronized int available() throws IOException {
        InputStream localIn = in;
        if (buffer == null || localIn == null) {
            throw streamClosed();
        }
        return count - pos + localIn.available();
    }

    private static IOException streamClosed() {
        return new IOException("BufferedInputStream is closed");
    }

    /** Pins the buffer to its current length, so later marks never grow it. */
    public synchronized void fixMarkLimit() {
        markLimit = buffer.length;
    }

    /** Gives the buffer back to the pool; the stream can't be read afterwards. */
    public synchronized void release() {
        if (buffer != null && byteArrayPool != null) {
            byteArrayPool.put(buffer);
        }
        buffer = null;
    }

    @Override
    public void close() throws IOException {
        synchronized (this) {
            release();
        }
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
            localIn.close();
        }
    }

    /** Refills the buffer from the source, keeping the marked bytes; returns bytes read or -1. */
    private int fillbuf(InputStream localIn, byte[] localBuf) throws IOException {
        if (markPos == -1 || pos - markPos >= markLimit) {
            int result = localIn.read(localBuf);
            if (result > 0) {
                markPos = -1;
                pos = 0;
                count = result;
            }
            return result;
        }
        if (markPos == 0 && markLimit > localBuf.length && count == localBuf.length) {
            // The mark is at the start and the buffer is full: grow it up to the mark limit.
            int newLength = Math.min(localBuf.length * 2, markLimit);
            byte[] newBuf = byteArrayPool != null ? byteArrayPool.get(newLength) : new byte[newLength];
            System.arraycopy(localBuf, 0, newBuf, 0, localBuf.length);
            byte[] oldBuf = localBuf;
            localBuf = buffer = newBuf;
            if (byteArrayPool != null) {
                byteArrayPool.put(oldBuf);
            }
        } else if (markPos > 0) {
            // Moves the marked bytes to the front.
            System.arraycopy(localBuf, markPos, localBuf, 0, localBuf.length - markPos);
        }
        pos -= markPos;
        count = markPos = 0;
        int bytesread = localIn.read(localBuf, pos, localBuf.length - pos);
        count = bytesread <= 0 ? pos : pos + bytesread;
        return bytesread;
    }

    @Override
    public synchronized void mark(int readlimit) {
        markLimit = Math.max(markLimit, readlimit);
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] localBuf = buffer;
        InputStream localIn = in;
        if (localBuf == null || localIn == null) {
            throw streamClosed();
        }
        if (pos >= count && fillbuf(localIn, localBuf) == -1) {
            return -1;
        }
        if (localBuf != buffer) {
            localBuf = buffer;
            if (localBuf == null) {
                throw streamClosed();
            }
        }
        if (count - pos > 0) {
            return localBuf[pos++] & 0xFF;
        }
        return -1;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int byteCount) throws IOException {
        byte[] localBuf = this.buffer;
        if (localBuf == null) {
            throw streamClosed();
        }
        if (byteCount == 0) {
            return 0;
        }
        InputStream localIn = in;
        if (localIn == null) {
            throw streamClosed();
        }
        int required;
        if (pos < count) {
            int copylength = Math.min(count - pos, byteCount);
            System.arraycopy(localBuf, pos, buffer, offset, copylength);
            pos += copylength;
            if (copylength == byteCount || localIn.available() == 0) {
                return copylength;
            }
            offset += copylength;
            required = byteCount - copylength;
        } else {
            required = byteCount;
        }
        while (true) {
            int read;
            if (markPos == -1 && required >= localBuf.length) {
                // Large reads without a mark bypass the buffer.
                read = localIn.read(buffer, offset, required);
                if (read == -1) {
                    return required == byteCount ? -1 : byteCount - required;
                }
            } else {
                if (fillbuf(localIn, localBuf) == -1) {
                    return required == byteCount ? -1 : byteCount - required;
                }
                if (localBuf != this.buffer) {
                    localBuf = this.buffer;
                    if (localBuf == null) {
                        throw streamClosed();
                    }
                }
                read = Math.min(count - pos, required);
                System.arraycopy(localBuf, pos, buffer, offset, read);
                pos += read;
            }
            required -= read;
            if (required == 0) {
                return byteCount;
            }
            if (localIn.available() == 0) {
                return byteCount - required;
            }
            offset += read;
        }
    }

    /** Goes back to the mark; fails when there is none (or it was dropped past the mark limit). */
    @Override
    public synchronized void reset() throws IOException {
        if (buffer == null) {
            throw new IOException("Stream is closed");
        }
        if (-1 == markPos) {
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
        }
        pos = markPos;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount < 1) {
            return 0;
        }
        byte[] localBuf = buffer;
        if (localBuf == null) {
            throw streamClosed();
        }
        InputStream localIn = in;
        if (localIn == null) {
            throw streamClosed();
        }
        if (count - pos >= byteCount) {
            pos += (int) byteCount;
            return byteCount;
        }
        long read = count - (long) pos;
        pos = count;
        if (markPos != -1 && byteCount <= markLimit) {
            if (fillbuf(localIn, localBuf) == -1) {
                return read;
            }
            if (count - pos >= byteCount - read) {
                pos += (int) (byteCount - read);
                return byteCount;
            }
            read = read + count - pos;
            pos = count;
            return read;
        }
        return read + localIn.skip(byteCount - read);
    }
}
