package stacktrace;

/**
 * Shortens a stack trace that is too long to report, keeping the frames that matter.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
