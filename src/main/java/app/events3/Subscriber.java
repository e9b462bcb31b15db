package app.events3;

/**
 * Receives each card scan result through onEvent.
 */
public interface Subscriber extends Subscribable {

    /**
     * @param scanResult scan result
     */
    default void onEvent(CardScanResult scanResult) {
        // A view that takes no scan results (most screens) has nothing to do with it.
    }
}
