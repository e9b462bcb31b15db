@file:JvmName("DispatchersKt")

package coroutines

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The coroutine dispatcher that runs its work on this executor.
 */
fun Executor.asDispatcher(): CoroutineDispatcher = asCoroutineDispatcher()
