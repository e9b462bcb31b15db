/*
 * Reads a ByteSource fully into one byte array by filling a deque of growing chunks and then
 * joining them. toByteArray caps the total at 2147483639 bytes and throws OutOfMemoryError if more
 * input remains, while concatChunks does the joining.
 */
package app.io;

import stream.ByteSource;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    /**
     * Joins chunks from the head of the deque into exactly size bytes; the last chunk may be only
     * partly used, and an empty deque yields an empty array.
     */
    public static byte[] concatChunks(ArrayDeque deque, int size) {
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] chunk = (byte[]) deque.remove();
        if (chunk.length == size) {
            return chunk;
        }
        int remaining = size - chunk.length;
        // copyOf keeps the first chunk's bytes and pads to size, and the loop fills in the rest.
        byte[] result = Arrays.copyOf(chunk, size);
        while (remaining > 0) {
            chunk = (byte[]) deque.remove();
            int len = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, size - remaining, len);
            remaining -= len;
        }
        return result;
    }

    public static byte[] toByteArray(ByteSource input) throws IOException {
        ArrayDeque deque = new ArrayDeque(20);
        int totalSize = 0;
        // highestOneBit(0) is 0, so this is always 128; chunk sizes then grow 128, 512, 2048,
        // 8192, 16384 and so on.
        int buffSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        do {
            int chunkSize = Math.min(buffSize, 2147483639 - totalSize);
            byte[] buff = new byte[chunkSize];
            deque.add(buff);
            for (int filled = 0; filled < chunkSize; ) {
                int read = input.read(buff, filled, chunkSize - filled);
                if (read == -1) {
                    return concatChunks(deque, totalSize);
                }
                filled += read;
                totalSize += read;
            }
            // Grow the chunk size, clamped to the int range.
            long nextSize = (long) buffSize * (buffSize < 4096 ? 4 : 2);
            int clampedSize = (nextSize <= Integer.MAX_VALUE) ? (nextSize < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) nextSize) : Integer.MAX_VALUE;
            buffSize = clampedSize;
        } while (totalSize < 2147483639);
        // At the cap, one more readable byte means the input exceeds the largest array this method
        // builds.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(deque, 2147483639);
    }

    static {
        new Limiter(0);
    }
}
