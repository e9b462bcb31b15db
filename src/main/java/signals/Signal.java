package signals;

/**
 * An event that carries no data: only that it happened (the list changed, the map went idle).
 */
public enum Signal {
    INSTANCE
}
