package app.messages;

import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;
import config.flags.ModeFlags;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.log.MessageDumper;
import app.logging.Logger2;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

/**
 * Result is message type 3: the answer to the request with the given id, carrying the answering
 * message as its payload (logged as res#id).
 */
final public class ResultMessage implements Message2 {
    public Long id;
    public Message2 payload;

    public ResultMessage() {
    }

    @Override
    public final int getId() {
        return 3;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean flag, Class base) throws IOException {
        // A non-null base must be exactly ResultMessage; any other class is rejected before
        // anything is written.
        if (base != null && !base.equals(ResultMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ResultMessage.class), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, 3);
        if (this.id != null) {
            writer.writeLong(2, this.id);
        }
        if (this.payload != null) {
            writer.writeMessage(3, flag, null, this.payload);
        }
    }

    @Override
    public final void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("Result: {");
        builder.buffer.append("res#");
        builder.buffer.append(this.id);
        builder.append(": ");
        Message2 m = this.payload;
        if (m == null) {
            builder.append("<null>");
        } else {
            FeatureFlags nested = mode.flagsFor(3);
            m.printTo(builder, nested.modeFor(m.getId()));
        }
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry reg, int tag) throws ParseException {
        switch (tag) {
            case 2:
                this.id = reader.readLong();
                return true;
            case 3:
                // A repeated tag 3 replaces the earlier payload; the last one read wins.
                this.payload = reader.readMessage(reg);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.id != null && this.payload != null;
    }

    @Override
    public final String toString() {
        return Logger2.render(new MessageDumper(0, this));
    }
}
