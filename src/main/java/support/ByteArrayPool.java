package support;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A pool of byte arrays for image decoding, so buffers are reused instead of allocated per image;
 * it keeps at most maxSize bytes, dropping the oldest arrays first.
 */
public final class ByteArrayPool {
    public static final int DEFAULT_SIZE = 4 * 1024 * 1024;

    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
    private final int maxSize;
    private int currentSize;

    public ByteArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public ByteArrayPool() {
        this(DEFAULT_SIZE);
    }

    /** A pooled array of at least size bytes (the smallest that fits), or a new one of exactly size. */
    public synchronized byte[] get(int size) {
        byte[] best = null;
        for (byte[] array : arrays) {
            if (array.length >= size && (best == null || array.length < best.length)) {
                best = array;
            }
        }
        if (best == null) {
            return new byte[size];
        }
        for (Iterator<byte[]> it = arrays.iterator(); it.hasNext(); ) {
            if (it.next() == best) {
                it.remove();
                break;
            }
        }
        currentSize -= best.length;
        return best;
    }

    /** Gives an array back for reuse; one larger than half the pool is not kept. */
    public synchronized void put(byte[] array) {
        if (array == null || array.length > maxSize / 2) {
            return;
        }
        arrays.addLast(array);
        currentSize += array.length;
        while (currentSize > maxSize) {
            currentSize -= arrays.removeFirst().length;
        }
    }

    /** Drops every pooled array. */
    public synchronized void clear() {
        arrays.clear();
        currentSize = 0;
    }

    public synchronized int getCurrentSize() {
        return currentSize;
    }
}
