package schedule;

/**
 * A window of time in milliseconds, from..to, measured from the start (type 1) or back from the
 * end (type 2) of the period it belongs to.
 */
public final class TimeGap {
    public final int type;
    public final long from;
    public final long to;

    public TimeGap(int type, long from, long to) {
        this.type = type;
        this.from = from;
        this.to = to;
    }
}
