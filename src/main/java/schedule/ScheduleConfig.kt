package schedule

/**
 * When scheduled work may run, as a config gives it: a delay before the first run (milliseconds),
 * a window of durations, and a list of time windows; each is null when the config doesn't set it.
 */
class ScheduleConfig {
    @JvmField
    var initialDelay: Long? = null

    @JvmField
    var timeGap: TimeGap? = null

    @JvmField
    var windows: List<Any?>? = null
}
