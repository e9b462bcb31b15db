// Written from its caller (app.payment.threeds2.RetryableTask, kinds 19 and 20): hands enqueued background work to the schedulers (WorkManager's Schedulers) under the name the code uses.
package app.work

import androidx.work.impl.WorkDatabase_Impl
import workstate.WorkState

/**
 * Hands the work the database holds as enqueued to each scheduler that takes a list of work ids
 * (a function of the id list); other schedulers are left alone, so no work runs here. Gives back
 * the ids handed on.
 */
object SchedulerHelper {
    @JvmStatic
    fun schedule(configuration: Any?, workDatabase: WorkDatabase_Impl, schedulers: List<Any?>): List<String> {
        val ids = ArrayList<String>()
        workDatabase.writableDatabase.rawQuery(
            "SELECT id FROM WorkSpec WHERE state=?", arrayOf(WorkState.ENQUEUED.ordinal.toString())
        ).use { cursor ->
            while (cursor.moveToNext()) ids.add(cursor.getString(0))
        }
        if (ids.isNotEmpty()) {
            for (scheduler in schedulers) {
                @Suppress("UNCHECKED_CAST")
                (scheduler as? (List<String>) -> Any?)?.invoke(ids)
            }
        }
        return ids
    }
}
