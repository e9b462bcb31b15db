package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Keys of the coroutine context elements the work code reads.
 */
object JobKeys {
    /** The job of the coroutine context; looking it up gives null in a context with no job. */
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
