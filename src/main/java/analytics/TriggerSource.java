package analytics;

/**
 * What made an analytics upload happen.
 */
public enum TriggerSource {
    TIMER
}
