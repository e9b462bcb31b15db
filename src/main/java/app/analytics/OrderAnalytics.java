package app.analytics;

/**
 * The order screen's analytics state, which the order presenter reads each time before it logs an
 * order event (0 until the order flow sets it).
 */
public final class OrderAnalytics {
    public static volatile int state;

    private OrderAnalytics() {
    }
}
