package queries

/**
 * A query for stored upload records: the run key, the job name and the time after which records
 * count (null for all); kind tells the call sites apart.
 */
data class RecordQuery(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val since: Long?,
    @JvmField val kind: Int,
)
