package controls;

/**
 * The info card of a map screen (the address or trip card) as its presenter sees it.
 */
public interface InfoCardState {
}
