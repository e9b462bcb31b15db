package proto;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;

import java.io.IOException;

/**
 * Message 3003 (id chosen here: no caller gives it), a request for the latest app version the
 * customer (field 2) should run.
 */
public final class LatestVersionRequest implements Message2 {
    public static final int ID = 3003;

    public EntityId customerId;

    public LatestVersionRequest() {
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean isRequest, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(LatestVersionRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(messageClass)));
        }
        writer.writeTypeId(1, ID);
        writeFields(writer, isRequest, null);
    }

    @Override
    public void writeFields(MessageWriter writer, boolean isRequest, Class messageClass) throws IOException {
        if (messageClass != null && !messageClass.equals(LatestVersionRequest.class)) {
            return;
        }
        if (customerId != null) {
            writer.writeMessage(2, isRequest, isRequest ? EntityId.class : null, customerId);
        }
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                customerId = (EntityId) reader.readMessage(registry);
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
    public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
        builder.append("LatestVersionRequest{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("customerId=").append(String.valueOf(customerId));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
