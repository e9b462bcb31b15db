/*
 * Operations a trace backend accepts: metrics, attributes and stop. LoggingTrace implements it and
 * SafeTrace wraps it.
 */
package app.core3;

public interface TraceSink {
    void putMetric(String name, long value);

    void putAttribute(String name, String value);

    void incrementMetric(String name);

    void removeAttribute(String name);

    void stop();

    /** The same as incrementMetric. */
    default void increment(String name) {
        incrementMetric(name);
    }
}
