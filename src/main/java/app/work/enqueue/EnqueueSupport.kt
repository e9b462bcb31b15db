// Written from its caller (app.payment.threeds2.RetryableTask, kind 19): puts a chain of background work into the work database (WorkManager's EnqueueRunnable) under the name the code uses.
package app.work.enqueue

import android.content.ContentValues
import androidx.work.impl.WorkDatabase_Impl
import app.work.WorkChain
import workstate.WorkState

/** Checks and writes the work of a chain into the work database. */
object EnqueueSupport {
    /** The most work that may wait unfinished at once. */
    const val MAX_UNFINISHED = 50

    /** Throws when adding [chain]'s work would leave more than MAX_UNFINISHED unfinished work. */
    @JvmStatic
    fun checkLimits(workDatabase: WorkDatabase_Impl, configuration: Any?, chain: WorkChain) {
        val unfinished = workDatabase.writableDatabase.rawQuery(
            "SELECT COUNT(*) FROM WorkSpec WHERE state NOT IN (?, ?, ?)",
            arrayOf(WorkState.SUCCEEDED.ordinal.toString(), WorkState.FAILED.ordinal.toString(), WorkState.CANCELLED.ordinal.toString())
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        val total = unfinished + chain.workIds.size
        if (total > MAX_UNFINISHED) {
            throw IllegalArgumentException("Too many unfinished work items ($total); the limit is $MAX_UNFINISHED")
        }
    }

    /**
     * Writes [chain]'s parents first, then its own work: enqueued when it waits for nothing, else
     * blocked, with a dependency on each prerequisite. True when any work was written.
     */
    @JvmStatic
    fun addToDatabase(chain: WorkChain): Boolean {
        var added = false
        for (parent in chain.parents) {
            added = addToDatabase(parent) or added
        }
        val db = chain.workManager.workDatabase.writableDatabase
        val prerequisites = WorkChain.prerequisitesOf(chain).filterNotNull()
        val state = if (prerequisites.isEmpty()) WorkState.ENQUEUED else WorkState.BLOCKED
        for (id in chain.workIds.filterNotNull()) {
            val values = ContentValues()
            values.put("id", id)
            values.put("state", state.ordinal)
            db.insertWithOnConflict("WorkSpec", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE)
            for (prerequisite in prerequisites) {
                val dependency = ContentValues()
                dependency.put("work_spec_id", id)
                dependency.put("prerequisite_id", prerequisite)
                db.insertWithOnConflict("Dependency", null, dependency, android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE)
            }
            added = true
        }
        return added
    }
}
