package app.items;

/**
 * Handles the items of a screen's list; the component container keeps one.
 */
public interface ItemsHandler {
}
