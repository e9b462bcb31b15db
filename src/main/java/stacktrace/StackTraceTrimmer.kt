package stacktrace

/** Shortens a stack trace before it is stored in a crash report. */
interface StackTraceTrimmer {
    /** The frames to keep, in order; a short trace may come back as it is. */
    fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
