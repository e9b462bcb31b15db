package timing;

/**
 * Measures time from its creation.
 */
public final class Stopwatch {
    public final long startNanos = System.nanoTime();
}
