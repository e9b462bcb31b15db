package crash

/**
 * Stand-in for the crash reporting service: while enabled it keeps the log lines and non-fatal
 * exceptions of the next report in memory; flush hands them off and starts a new report.
 */
class CrashReporter private constructor() {

    class Settings {
        @JvmField
        var verbose = false
    }

    @JvmField
    val settings = Settings()

    var enabled = false
        private set

    private val lines = ArrayList<String>()
    private val exceptions = ArrayList<Throwable>()

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @Synchronized
    fun log(line: String) {
        if (enabled) lines.add(line)
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        if (enabled) exceptions.add(throwable)
    }

    @Synchronized
    fun flush(): List<String> {
        val report = ArrayList(lines)
        exceptions.mapTo(report) { it.toString() }
        lines.clear()
        exceptions.clear()
        return report
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
