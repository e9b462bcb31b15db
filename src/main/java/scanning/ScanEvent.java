package scanning;

/**
 * What the card scanner is told when a scan session is upgraded: go on as set up.
 */
public enum ScanEvent {
    DEFAULT
}
