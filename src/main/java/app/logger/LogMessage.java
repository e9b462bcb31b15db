package app.logger;

/** A log entry whose pattern and arguments are built only when its level is written. */
public interface LogMessage {

    FormattedMessage format();
}
