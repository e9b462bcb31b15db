package trimming

import stacktrace.StackTraceTrimmer

/**
 * Cuts a stack trace to at most maxDepth frames, keeping the top half and the bottom half of the
 * allowed frames and dropping the middle.
 */
class DepthLimitedTrimmer(private val maxDepth: Int) : StackTraceTrimmer {
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= maxDepth) return stackTrace
        val top = maxDepth / 2
        val bottom = maxDepth - top
        return Array(maxDepth) { i -> if (i < top) stackTrace[i] else stackTrace[stackTrace.size - bottom + (i - top)] }
    }
}
