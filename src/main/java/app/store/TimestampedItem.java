package app.store;

/**
 * A stored item known by its id.
 */
public interface TimestampedItem {
    Object getId();
}
