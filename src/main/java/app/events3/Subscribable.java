package app.events3;

/**
 * Marker interface for subscribers.
 */
public interface Subscribable {
}
