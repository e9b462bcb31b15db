// Written from its caller: payment.checkout.TaskFactory case 1 (the sync run directly when the repository uses its fallback).
package repository

import options.SyncOptions
import sync.SyncRequest

/** One sync of a request with its options; the completable built over it completes once it has run. */
class SyncAction(
    @JvmField val request: SyncRequest,
    @JvmField val options: SyncOptions,
    @JvmField val kind: Int
) : Runnable {
    /** Whether it has run. */
    @JvmField var done: Boolean = false

    override fun run() {
        done = true
    }
}
