package pins;

/**
 * The center pin of the select-on-map screen as its presenter sees it.
 */
public interface PinState {
}
