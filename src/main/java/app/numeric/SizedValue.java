/*
 * Immutable SizedValueSource holding a size and a timestamp; note that the constructor takes the
 * size first.
 */
package app.numeric;

/**
 * 带大小信息的数值。
 */
public final class SizedValue implements SizedValueSource {

    public final long timestamp;
    public final int size;

    public SizedValue(int size, long timestamp) {
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

}
