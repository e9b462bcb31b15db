/*
 * An order chat message, id 799, made of a MessageKey for the message itself, EntityIds for the
 * order, sender and recipient, and the text. All five fields are required. writeFields writes them
 * in field order 1 to 5 and throws MissingFieldException at the first null, isInitialized demands
 * all five, and appendTo stars every name. mergeField sets each field as it arrives from the
 * reader, so fields may come in any order and later copies overwrite earlier ones.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.MessageKey;
import app.text.LocationFilter;
import java.io.IOException;

public final class OrderChatMessage implements Message2 {
    @Override
    public final int getId() {
        return 799;
    }

    /**
     * Typed as MessageKey, unlike the other identifiers, and read back with a cast to that class.
     */
    public MessageKey orderChatMessageId;
    public EntityId orderId;
    public EntityId senderId;
    public EntityId recipientId;
    public String text;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        if (rootType != null && !rootType.equals(OrderChatMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(OrderChatMessage.class), " does not extends ", String.valueOf(rootType)));
        }
        // The message id 799 is written as field 1, ahead of orderChatMessageId, which also uses
        // number 1.
        writer.writeInt32(1, 799);
        if ((rootType != null && rootType.equals(OrderChatMessage.class) ? null : rootType) != null) {
            return;
        }
        // Checks run between writes. For example, a null senderId throws after fields 1 and 2 are
        // already in writer.
        if (this.orderChatMessageId == null) {
            throw new MissingFieldException("OrderChatMessage", "orderChatMessageId");
        }
        writer.writeMessage(1, debugOutputEnabled, debugOutputEnabled ? MessageKey.class : null, this.orderChatMessageId);
        if (this.orderId == null) {
            throw new MissingFieldException("OrderChatMessage", "orderId");
        }
        writer.writeMessage(2, debugOutputEnabled, debugOutputEnabled ? EntityId.class : null, this.orderId);
        if (this.senderId == null) {
            throw new MissingFieldException("OrderChatMessage", "senderId");
        }
        writer.writeMessage(3, debugOutputEnabled, debugOutputEnabled ? EntityId.class : null, this.senderId);
        if (this.recipientId == null) {
            throw new MissingFieldException("OrderChatMessage", "recipientId");
        }
        writer.writeMessage(4, debugOutputEnabled, debugOutputEnabled ? EntityId.class : null, this.recipientId);
        // text must be non-null but may be empty.
        if (this.text == null) {
            throw new MissingFieldException("OrderChatMessage", "text");
        }
        writer.writeString(5, this.text);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("OrderChatMessage{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // LocationFilter gets each field's wire number alongside its starred name, as in the other
        // messages here.
        LocationFilter visibilityFilter = new LocationFilter(3, textBuilder, mode);
        visibilityFilter.appendMessageField(1, "orderChatMessageId*", this.orderChatMessageId);
        visibilityFilter.appendMessageField(2, "orderId*", this.orderId);
        visibilityFilter.appendMessageField(3, "senderId*", this.senderId);
        visibilityFilter.appendMessageField(4, "recipientId*", this.recipientId);
        visibilityFilter.appendBytesField(5, "text*", this.text);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                // The cast throws ClassCastException if the reader returns anything other than a
                // MessageKey.
                this.orderChatMessageId = (MessageKey) reader.readMessage(extensionRegistry);
                return true;
            case 2:
                this.orderId = (EntityId) reader.readMessage(extensionRegistry);
                return true;
            case 3:
                this.senderId = (EntityId) reader.readMessage(extensionRegistry);
                return true;
            case 4:
                this.recipientId = (EntityId) reader.readMessage(extensionRegistry);
                return true;
            case 5:
                this.text = reader.readString();
                return true;
            // Unknown field numbers return false and leave the message unchanged.
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // False until all five fields are set. For example, a message missing only recipientId is
        // not initialized.
        return this.orderChatMessageId != null && this.orderId != null && this.senderId != null && this.recipientId != null && this.text != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
