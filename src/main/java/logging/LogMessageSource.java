package logging;

import app.log.LogMessage;

/** Makes a log message only when it is about to be written, so costly text is built on demand. */
public interface LogMessageSource {
    LogMessage createMessage();
}
