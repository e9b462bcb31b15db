package app.semaphore

import kotlinx.coroutines.sync.Mutex

/**
 * Makes the lock that lets only one coroutine at a time into a section; it starts unlocked.
 */
object ListHolderInitializer {
    @JvmStatic
    fun create(): Mutex = Mutex(false)
}
