/*
 * Two RingBuffer caches built with 100; MultiTask kinds 0 and 1 fill them.
 */
package app.cache;

import app.numeric.RingBuffer;

public final class CachePair {

    public final RingBuffer listCache = new RingBuffer(100);
    public final RingBuffer itemCache = new RingBuffer(100);
}
