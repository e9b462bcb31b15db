/*
 * Sends a chat message within an order, as a wire message with type id 798. It carries an order
 * id, a recipient id and the text, and all three are required. writeTo writes them in field order
 * 2, 3, 4 and throws MissingFieldException naming the first null it reaches, after the earlier
 * fields are already written. mergeField sets each field by number, with later values replacing
 * earlier ones, and isInitialized is true only when all three are present.
 */
package app.api2;

import java.io.IOException;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class SendOrderChatMessageRequest implements Message2 {
    public EntityId orderId;
    public EntityId recipientId;
    public String text;

    @Override
    public final int getId() {
        return 798;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(SendOrderChatMessageRequest.class)) {
            writer.writeTypeId(1, 798);
            // A target that names this class is reset to null, so both it and a null target write
            // the fields.
            if (cls != null && cls.equals(SendOrderChatMessageRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                EntityId entityId = this.orderId;
                if (entityId != null) {
                    // The EntityId class hint is passed only when z is set.
                    writer.writeMessage(2, z, z ? EntityId.class : null, entityId);
                    entityId = this.recipientId;
                    if (entityId != null) {
                        writer.writeMessage(3, z, z ? EntityId.class : null, entityId);
                        String str = this.text;
                        if (str != null) {
                            writer.writeString(4, str);
                            return;
                        }
                        // This is reached only after orderId and recipientId are on the writer, so
                        // the output is partial when text is null.
                        throw new MissingFieldException("SendOrderChatMessageRequest", "text");
                    }
                    throw new MissingFieldException("SendOrderChatMessageRequest", "recipientId");
                }
                throw new MissingFieldException("SendOrderChatMessageRequest", "orderId");
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(SendOrderChatMessageRequest.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("SendOrderChatMessageRequest{");
        if (!mode.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, textBuilder, mode);
            locationFilter.printMessage(2, "orderId*", this.orderId);
            locationFilter.printMessage(3, "recipientId*", this.recipientId);
            locationFilter.printString(4, "text*", this.text);
            textBuilder.append("}");
            return;
        }
        textBuilder.append("..}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int num) throws IOException {
        if (num == 2) {
            this.orderId = (EntityId) reader.readMessage(extensionRegistry);
        } else if (num == 3) {
            this.recipientId = (EntityId) reader.readMessage(extensionRegistry);
        } else if (num != 4) {
            return false;
        } else {
            this.text = reader.readString();
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return (this.orderId == null || this.recipientId == null || this.text == null) ? false : true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
