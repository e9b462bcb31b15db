package nj;

import java.io.ByteArrayOutputStream;

/** Stand-in for okio's Buffer (shortened nj.i_2): bytes in memory; b is their count. */
public final class i_2 {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long b;

    public void write(byte[] data) {
        bytes.write(data, 0, data.length);
        b += data.length;
    }

    /** Removes and returns the first byteCount bytes. */
    public byte[] readByteArray(long byteCount) {
        byte[] all = bytes.toByteArray();
        int n = (int) Math.min(byteCount, all.length);
        byte[] head = java.util.Arrays.copyOfRange(all, 0, n);
        bytes.reset();
        bytes.write(all, n, all.length - n);
        b = all.length - n;
        return head;
    }
}
