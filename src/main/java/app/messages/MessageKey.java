package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;
import java.util.Objects;

/**
 * Wire message with type id 800: the key of a chat message (the message id, the server's value for
 * it and its external time). The chat store keeps maps keyed by it, so equal fields make equal keys.
 */
public class MessageKey implements Message2 {
    public static final int TYPE_ID = 800;

    public EntityId messageId;
    public Long value;
    public Long externalTime;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        if (base != null && !MessageKey.class.isAssignableFrom(base)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(MessageKey.class), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, TYPE_ID);
        if (messageId != null) {
            writer.writeMessage(2, typed, typed ? EntityId.class : null, messageId);
        }
        if (value != null) {
            writer.writeLong(3, value);
        }
        if (externalTime != null) {
            writer.writeLong(4, externalTime);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
        switch (field) {
            case 2:
                messageId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                value = reader.readLong();
                return true;
            case 4:
                externalTime = reader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("MessageKey{messageId=").appendValue(messageId)
                .append(", value=").appendValue(value)
                .append(", externalTime=").appendValue(externalTime).append("}");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageKey)) {
            return false;
        }
        MessageKey that = (MessageKey) other;
        return Objects.equals(messageId, that.messageId) && Objects.equals(value, that.value)
                && Objects.equals(externalTime, that.externalTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, value, externalTime);
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
