package app.logging

/**
 * Severity of a log record, from the most verbose to the most severe.
 */
enum class LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
