package logging

import app.logging.LogLevel

/**
 * A log sink that drops records below minLevel.
 */
abstract class BaseLogger {
    var minLevel: LogLevel = LogLevel.TRACE

    fun log(level: LogLevel, tag: String?, message: String?, args: Array<Any?>?, throwable: Throwable?) {
        if (level >= minLevel) {
            val text = if (message != null && args != null) String.format(message, *args) else message
            write(level, tag, text, throwable)
        }
    }

    protected abstract fun write(level: LogLevel, tag: String?, message: String?, throwable: Throwable?)
}
