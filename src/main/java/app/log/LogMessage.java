package app.log;

import app.logger.FormattedMessage;

/** A log entry already split into its "{}" pattern and the arguments that fill it. */
public final class LogMessage implements app.logger.LogMessage {
    public final String pattern;
    public final Object[] args;

    public LogMessage(String pattern, Object[] args) {
        this.pattern = pattern;
        this.args = args;
    }

    @Override
    public FormattedMessage format() {
        return new FormattedMessage(pattern, args);
    }
}
