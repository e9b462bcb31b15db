package app.services

/**
 * What ElapsedTimeTracker times, the key its start times are stored under.
 */
enum class TimerKey {
    CardScan
}
