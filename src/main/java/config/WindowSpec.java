package config;

/** One window of a request throttle: its type (2: sorted slots, else sliding), its period and its limit. */
public final class WindowSpec {
    public final int type;
    public final long period;
    public final long limit;

    public WindowSpec(int type, long period, long limit) {
        this.type = type;
        this.period = period;
        this.limit = limit;
    }
}
