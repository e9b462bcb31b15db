package app.feed;

import app.logging.Logger2;

/**
 * Gives the feed classes one logger.
 */
public abstract class LogHolder {
    public static final Logger2 LOG = Logger2.forClass(LogHolder.class);

    /** LOG under the name the pipeline steps read. */
    public static final Logger2 logger = LOG;
}
