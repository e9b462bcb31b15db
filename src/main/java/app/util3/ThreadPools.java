/*
 * Holds one shared IoCoroutineDispatcher, IO_POOL, built once when the class is initialised.
 */
package app.util3;

import app.coroutines.IoCoroutineDispatcher;

public abstract class ThreadPools {
    public static final IoCoroutineDispatcher IO_POOL = new IoCoroutineDispatcher(14);
}
