package app.counters;

/**
 * The screens' analytics count, read before an event is logged; it stays 0 (as
 * AnalyticsEventBase.DEFAULT_VALUE).
 */
public final class ScreenCounter {
    public static final int count = 0;

    private ScreenCounter() {
    }
}
