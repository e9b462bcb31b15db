package delivery

import crop.LoadResult
import crop.LoadWorkerJob

/** Hands a load result to its job; run on the main thread (withContext(Dispatchers.Main, ...)). */
class LoadResultTask(
    private val job: LoadWorkerJob,
    private val result: LoadResult,
    private val extra: Any?,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        job.deliver(result)
    }

    override fun toString(): String = "LoadResultTask(kind=$kind, uri=${result.uri}, extra=$extra)"
}
