package app.coroutines

import kotlinx.coroutines.CancellableContinuation

/** The continuation of a coroutine suspended until a future completes: resumed with its value or error, cancelled with it. */
typealias AwaitingContinuation<T> = CancellableContinuation<T>
