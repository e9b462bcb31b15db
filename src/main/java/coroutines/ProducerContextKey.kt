// The context key under which a producer coroutine finds its own job (itself).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object ProducerContextKey {
    @JvmField
    val key: CoroutineContext.Key<Job> = Job
}
