// Written from its callers (app.coroutine.CoroutineStateA): the semaphore a suspended call keeps in its frame across a suspension.
package app.semaphore;

/** A semaphore held by a suspended call; the frame only stores it. */
public interface FrameSemaphore {
}
