package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/** A coroutine dispatcher that runs its work on this executor. */
fun Executor.asDispatcher(): CoroutineDispatcher = asCoroutineDispatcher()
