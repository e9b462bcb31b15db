package jobs

import completion.CompleterBlock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts coroutines for callback code: scopeOf wraps a context, launch starts a block in a scope.
 * In launch, mask bit 1 means the context was left out (none is added) and bit 2 that the start mode
 * was left out (DEFAULT).
 */
object Launcher {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: StartMode?, block: CompleterBlock, mask: Int): Job {
        val extra = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0 || start == null) StartMode.DEFAULT else start
        val coroutineStart = when (mode) {
            StartMode.DEFAULT -> CoroutineStart.DEFAULT
            StartMode.LAZY -> CoroutineStart.LAZY
            StartMode.ATOMIC -> CoroutineStart.ATOMIC
            StartMode.UNDISPATCHED -> CoroutineStart.UNDISPATCHED
        }
        return scope.launch(extra, coroutineStart) { block.run(this) }
    }
}
