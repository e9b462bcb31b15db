package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Message type 4: the answer to an enveloped request. requestId (field 2) is the envelope id the
 * request went out under; message (field 3) is the answer itself.
 */
public final class ResponseMessage implements Message2 {
    public Long requestId;
    public Message2 message;

    @Override
    public int getId() {
        return 4;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        writer.writeTypeId(1, 4);
        if (requestId != null) {
            writer.writeLong(2, requestId);
        }
        if (message != null) {
            writer.writeMessage(3, typed, null, message);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) {
        switch (field) {
            case 2:
                requestId = reader.readLong();
                return true;
            case 3:
                message = reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return requestId != null;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("ResponseMessage{requestId=").appendValue(requestId).append(", message=").appendValue(message).append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, null);
        return builder.toString();
    }
}
