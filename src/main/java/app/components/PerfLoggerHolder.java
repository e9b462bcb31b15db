/*
 * Keeps the PerfLogger instance in a static field, fetched once when the class initializes.
 */
package app.components;

import app.perf.PerfLogger;
import app.perf.init.ComponentInitializer;

public final class PerfLoggerHolder implements ComponentInitializer {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
}
