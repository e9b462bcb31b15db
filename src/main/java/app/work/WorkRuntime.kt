// Written from its caller (app.payment.threeds2.RetryableTask, kinds 19 and 20): the background work runtime (WorkManager's own state) under the name the code uses.
package app.work

import android.content.Context
import androidx.work.impl.WorkDatabase_Impl

/**
 * What background work runs with: the app [context], the work database, the runtime's
 * [configuration] and the [schedulers] enqueued work is handed to. No work runs here.
 */
class WorkRuntime(
    @JvmField val context: Context,
    @JvmField val workDatabase: WorkDatabase_Impl,
    @JvmField val configuration: Any?,
    @JvmField val schedulers: List<Any?>,
)
