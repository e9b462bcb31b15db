// Written from its caller (app.payment.threeds2.RetryableTask, kind 19): a chain of background work (WorkManager's work continuation) under the name the code uses.
package app.work

/**
 * Work to enqueue on [workManager]: the ids of this step's work ([workIds]) and the chains that
 * must finish first ([parents]).
 */
class WorkChain @JvmOverloads constructor(
    @JvmField val workManager: WorkRuntime,
    @JvmField val workIds: List<String?>,
    @JvmField val parents: List<WorkChain> = emptyList(),
) {
    override fun toString(): String = "WorkChain(workIds=$workIds)"

    companion object {
        /** The ids of all work that [chain]'s own work waits for: every parent's ids and their prerequisites. */
        @JvmStatic
        fun prerequisitesOf(chain: WorkChain): Set<String?> {
            val ids = HashSet<String?>()
            for (parent in chain.parents) {
                ids.addAll(parent.workIds)
                ids.addAll(prerequisitesOf(parent))
            }
            return ids
        }
    }
}
