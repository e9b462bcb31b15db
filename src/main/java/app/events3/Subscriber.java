package app.events3;

/**
 * Receives each card scan result through onEvent.
 */
public interface Subscriber extends Subscribable {

    /**
     * @param scanResult scan result
     */
    void onEvent(CardScanResult scanResult);
}
