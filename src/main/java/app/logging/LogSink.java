package app.logging;

import app.log.LogMessage;
import logging.LogMessageSource;

/** Where log entries go (Logger2 is one): a pattern with its arguments, or a message built only when written. */
public interface LogSink {

    /** Writes one entry: the pattern filled with the arguments, with the error as its cause. */
    void log(LogLevel level, Throwable error, String pattern, Object... args);

    /** The source's message is created and written with the error as its cause. */
    default void log(LogLevel level, Throwable error, LogMessageSource source) {
        LogMessage message = source.createMessage();
        log(level, error, message.pattern, message.args);
    }
}
