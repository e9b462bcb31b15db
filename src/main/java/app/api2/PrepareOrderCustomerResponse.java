package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;

import java.io.IOException;

/**
 * Wire message 1503, the answer to preparing an order (1502): the new order's id, the customer's id and the prepared order details.
 */
public final class PrepareOrderCustomerResponse implements Message2 {
    public EntityId orderId;
    public EntityId customerId;
    public OrderPreparationData orderDetails;

    @Override
    public final int getId() {
        return 1503;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(PrepareOrderCustomerResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(PrepareOrderCustomerResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt32(1, 1503);
        if (this.orderId == null) {
            throw new MissingFieldException("PrepareOrderCustomerResponse", "orderId");
        }
        writer.writeMessage(2, typed, typed ? EntityId.class : null, this.orderId);
        if (this.customerId != null) {
            writer.writeMessage(3, typed, typed ? EntityId.class : null, this.customerId);
        }
        if (this.orderDetails != null) {
            writer.writeMessage(4, typed, typed ? OrderPreparationData.class : null, this.orderDetails);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.orderId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                this.customerId = (EntityId) reader.readMessage(registry);
                return true;
            case 4:
                this.orderDetails = (OrderPreparationData) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("PrepareOrderCustomerResponse{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageField(2, "orderId*", this.orderId);
        printer.appendMessageField(3, "customerId", this.customerId);
        printer.appendMessageField(4, "orderDetails", this.orderDetails);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
