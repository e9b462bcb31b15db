/*
 * Wraps one of four tag-qualified Executors from a ComponentContainer as a coroutine dispatcher,
 * choosing it by an index fixed at construction. create looks up the executor with a Qualifier
 * that pairs a tag class with Executor, then converts it with asCoroutineDispatcher. The companion
 * holds five ready-made providers for indexes 0 through 4.
 */
package app.di2

import app.dispatch5.ComponentCreator
import app.dispatch5.ComponentCreator as ComponentFactory
import app.dispatch5.Qualifier
import app.dispatch5.Qualifier as Qualified
import concurrent.BackgroundTag
import concurrent.BlockingTag
import concurrent.LightweightTag
import concurrent.UiTag
import places.ComponentContainer
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

// The index selects which qualified executor gets wrapped as a dispatcher.
class ExecutorProvider(private val index: Int) : ComponentFactory {

    /**
     * Each call runs a fresh lookup and wraps the result in a new dispatcher object backed by that
     * executor.
     */
    override fun create(container: ComponentContainer) = when (index) {
        0 -> container
            .get(Qualified(UiTag::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        1 -> container
            .get(Qualified(LightweightTag::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        2 -> container
            .get(Qualified(BackgroundTag::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        3 -> container
            .get(Qualified(BlockingTag::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        else -> container
            .get(Qualified(UiTag::class.java, Executor::class.java))
            .asCoroutineDispatcher()
    }

    companion object {
        val primaryExecutor = ExecutorProvider(0)
        val secondaryExecutor = ExecutorProvider(1)
        val tertiaryExecutor = ExecutorProvider(2)
        val quaternaryExecutor = ExecutorProvider(3)
        /**
         * Index 4 has no branch of its own, so it falls to else and resolves the same UI-tagged
         * executor as primaryExecutor.
         */
        val quinaryExecutor = ExecutorProvider(4)
    }
}
