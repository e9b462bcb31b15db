package app.cache;

import app.common.Constants;

/**
 * Shared pool descriptors built from constants 3 and 4.
 */
public abstract class Schedulers {
    public static final Constants ioPool = new Constants(3);
    public static final Constants cpuPool = new Constants(4);
    /** The provider of the executor retries run on: the input and output pool's. */
    public static final di.provider.Provider retry = new app.mapping.StaticProviders.Of(ioPool::executor);
}
