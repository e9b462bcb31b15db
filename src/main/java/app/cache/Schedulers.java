package app.cache;

import app.common.Constants;

/**
 * Shared pool descriptors built from constants 3 and 4.
 */
public abstract class Schedulers {
    public static final Constants ioPool = new Constants(3);
    public static final Constants cpuPool = new Constants(4);
}
