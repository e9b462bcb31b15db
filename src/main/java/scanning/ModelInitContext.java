package scanning;

/**
 * The card scan screen as its model loading sees it: update refreshes it after a scan event.
 */
public interface ModelInitContext {
    void update();
}
