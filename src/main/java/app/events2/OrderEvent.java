package app.events2;

/**
 * Order screen effect kinds: confirming that an item is deleted.
 */
public enum OrderEvent {
    CONFIRM_DELETE
}
