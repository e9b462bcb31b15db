package ride;

/**
 * Where a loaded image came from: memory, the disk cache, or the network.
 */
public enum RideTextSource {
    MEMORY,
    DISK,
    NETWORK
}
