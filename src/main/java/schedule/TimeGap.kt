package schedule

/**
 * A window of durations (milliseconds) in a schedule config: [type] 2 counts it from the end, 1
 * from the start; [from] is never after [to].
 */
data class TimeGap(
    @JvmField val type: Int,
    @JvmField val from: Long,
    @JvmField val to: Long,
)
