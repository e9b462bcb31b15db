// Written from its caller (app.passenger.TradeSessionController, case 269): the wire message with an object's state.
package api;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.MessageReader;

import java.io.IOException;

/**
 * Message with wire id 269: the state of one of the session's objects, kept in the object
 * container under its id (field 2).
 */
public final class ObjectStateMessage extends ObjectMessage {
    public static final int ID = 269;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(ObjectStateMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, ID);
        writeFields(writer, typed, null);
    }

    @Override
    public void writeFields(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(ObjectStateMessage.class)) {
            return;
        }
        if (objectId != null) {
            writer.writeMessage(2, typed, typed ? EntityId.class : null, objectId);
        }
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field == 2) {
            objectId = (EntityId) reader.readMessage(registry);
            return true;
        }
        return false;
    }

    @Override
    public boolean isInitialized() {
        return objectId != null;
    }

    @Override
    public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
        builder.append("ObjectStateMessage{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("objectId*=").append(String.valueOf(objectId));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
