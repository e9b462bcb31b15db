package analytics;

/** When an analytics event is sent: at once (INSTANTLY) rather than with the next batch. */
public enum Delivery {
    INSTANTLY
}
