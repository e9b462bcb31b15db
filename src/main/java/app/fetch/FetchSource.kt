package app.fetch

import com.google.android.gms.tasks.Task

/**
 * Starts a remote fetch; the task completes when the fetched values have arrived.
 */
fun interface FetchSource {
    fun fetch(): Task<*>
}
