package transport;

/**
 * How urgently a logged event should be sent.
 */
public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
