// Marks traced tasks of remote calls: begin opens a task on this thread, closing scope ends it.
package appcore

import java.io.Closeable

object Tracer {
    private val depth: ThreadLocal<Int> = ThreadLocal.withInitial { 0 }

    /** Opens a traced task on this thread. */
    @JvmStatic
    fun begin() {
        depth.set(depth.get() + 1)
    }

    /** Ends the task begin opened when closed; closing with none open does nothing. */
    @JvmStatic
    val scope: Closeable
        get() = Closeable {
            val open = depth.get()
            if (open > 0) depth.set(open - 1)
        }

    /** Links the open task to the one that queued it; no trace sink is attached, so nothing is kept. */
    @JvmStatic
    fun link() {
    }

    /** Tags the open task; no trace sink is attached, so nothing is kept. */
    @JvmStatic
    fun tag() {
    }
}
