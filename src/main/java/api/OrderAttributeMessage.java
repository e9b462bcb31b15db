// Written from its caller (app.passenger.TradeSessionController, case 250): the wire message that sets an attribute on an order.
package api;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import model.OrderAttribute;

import java.io.IOException;

/**
 * Message with wire id 250: the order (field 2) and the attribute the server sets on it, given by
 * its key (field 3).
 */
public final class OrderAttributeMessage implements Message2 {
    public static final int ID = 250;

    public EntityId orderId;
    public OrderAttribute attribute;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(OrderAttributeMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, ID);
        writeFields(writer, typed, null);
    }

    @Override
    public void writeFields(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(OrderAttributeMessage.class)) {
            return;
        }
        if (orderId != null) {
            writer.writeMessage(2, typed, typed ? EntityId.class : null, orderId);
        }
        if (attribute != null && attribute.key != null) {
            writer.writeString(3, attribute.key);
        }
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                orderId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                attribute = new OrderAttribute(reader.readString());
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return orderId != null && attribute != null;
    }

    @Override
    public void appendFieldsTo(TextBuilder builder, ModeSource mode) {
        builder.append("OrderAttributeMessage{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("orderId*=").append(String.valueOf(orderId));
        builder.append(", attribute*=").append(String.valueOf(attribute));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
