/*
 * Log entry for one enveloped wire message. It holds a tag, name, envelope timestamp, label and
 * payload, and formats them on demand as "tag name tag env#timestamp-label:" followed by the
 * payload, which a kind-0 MessageDumper renders.
 */
package app.log;

import app.logger.FormattedMessage;
import app.logger.LogMessage;
import app.wire.Message2;

public final class EnvelopeLogMessage implements LogMessage {
    public final int kind;
    public final String tag;
    public final String name;
    public final long timestamp;
    public final String label;
    public final Message2 payload;

    public EnvelopeLogMessage(String tag, String name, long timestamp, String label, Message2 payload, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.name = name;
        this.timestamp = timestamp;
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final FormattedMessage format() {
        // Every kind, 0 or any other value, yields the same pattern and arguments.
        switch (kind) {
            case 0:
                return new FormattedMessage("{} {} {} env#{}-{}: {*}",
                        new Object[] {tag, name, tag, timestamp, label, new MessageDumper(0, payload)});
            default:
                return new FormattedMessage("{} {} {} env#{}-{}: {*}",
                        new Object[] {tag, name, tag, timestamp, label, new MessageDumper(0, payload)});
        }
    }
}
