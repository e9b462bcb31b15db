package app.util2;

import logging.Logger;

/**
 * Holds a logger for this class and nothing else.
 */
public abstract class LogHolder {
    public static final Logger LOG = Logger.forClass(LogHolder.class);

    /** The same logger under the name the log-management code reads. */
    public static final Logger logger = LOG;
}
