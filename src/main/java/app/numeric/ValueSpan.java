/*
 * Immutable range from start to end plus a count; note that the constructor takes the count first.
 */
package app.numeric;

public final class ValueSpan {

    public final long start;
    public final long end;
    public final int count;

    public ValueSpan(int count, long start, long end) {
        this.start = start;
        this.end = end;
        this.count=count;
    }

}
