/*
 * Mutable long box whose no-argument constructor starts it at Long.MIN_VALUE.
 */
package app.numeric;

public final class LongHolder {

    public long value;

    public LongHolder() {
        value = Long.MIN_VALUE;
    }

    // 保持默认值 0
    public LongHolder(int ignored) {}

}
