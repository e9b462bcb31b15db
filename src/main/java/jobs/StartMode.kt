package jobs

/** When a launched coroutine starts: [DEFAULT] schedules it to run at once on its dispatcher. */
enum class StartMode {
    DEFAULT,
}
