package bufferio;

/**
 * Bounds checks for reads and writes on byte buffers.
 */
public final class BufferUtil {
    private BufferUtil() {
    }

    /** Throws unless [offset, offset + count) lies within [0, size). */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
