package app.semaphore

import kotlinx.coroutines.sync.Mutex

/** A gate over a coroutine lock that one piece of work holds at a time; release lets the next one in. */
class Gate(private val mutex: Mutex) {

    /** Opens the gate held by [owner] (null when it was taken without an owner). */
    fun release(owner: Any?) {
        mutex.unlock(owner)
    }
}
