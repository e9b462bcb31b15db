/*
 * Log entry that waits until format() is called, then turns a tag, name and payload into a
 * FormattedMessage whose {*} slot is filled by a kind-0 MessageDumper.
 */
package app.log;

import app.logger.FormattedMessage;
import app.logger.LogMessage;
import app.wire.Message2;
import app.messages.ResponseMessage;

import java.util.Objects;

/**
 * Formats one message for logging; kinds 0 to 2 print the payload, and any other kind reads it as
 * a ResponseMessage tagged with its request id.
 */
public final class ErrorLogMessage implements LogMessage {
    /**
     * Selects the layout in format(): values 0 to 2 give "tag name tag payload", and any other
     * value gives the res# layout.
     */
    public final int kind;
    public final String tag;
    public final String name;
    public final Message2 payload;

    public ErrorLogMessage(String tag, String name, Message2 payload, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final FormattedMessage format() {
        switch (kind) {
            case 0:
                return new FormattedMessage("{} {} {} {*}",
                        new Object[] {tag, name, tag, new MessageDumper(0, payload)});
            case 1:
                return new FormattedMessage("{} {} {} {*}",
                        new Object[] {tag, name, tag, new MessageDumper(0, payload)});
            case 2:
                {
                    Message2 message = payload;
                    // Kind 2 fails at once with NullPointerException on a null payload, so null
                    // never reaches the dumper.
                    Objects.requireNonNull(message);
                    return new FormattedMessage("{} {} {} {*}",
                            new Object[] {tag, name, tag, new MessageDumper(0, message)});
                }
            default:
                {
                    // Any other kind requires the payload to be a ResponseMessage, or the cast
                    // throws ClassCastException. The printed id is its requestId, for example
                    // "res#17:", and the dumped message is the inner message, which must be
                    // non-null.
                    ResponseMessage result = (ResponseMessage) payload;
                    Long id = result.requestId;
                    Message2 inner = result.message;
                    Objects.requireNonNull(inner);
                    return new FormattedMessage("{} {} {} res#{}: {*}",
                            new Object[] {tag, name, tag, id, new MessageDumper(0, inner)});
                }
        }
    }
}
