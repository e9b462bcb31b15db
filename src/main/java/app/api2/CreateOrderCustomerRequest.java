package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

/**
 * Wire message with type id 1202, the customer's order-creation request that
 * CreateOrderCustomerResponse (1203) answers; orderDetails is required.
 */
public final class CreateOrderCustomerRequest implements Message2 {
    public OrderDetails orderDetails;

    @Override
    public final int getId() {
        return 1202;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !CreateOrderCustomerRequest.class.equals(base)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(CreateOrderCustomerRequest.class),
                    " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, getId());
        if (orderDetails == null) {
            throw new MissingFieldException("CreateOrderCustomerRequest", "orderDetails");
        }
        writer.writeMessage(2, typed, typed ? OrderDetails.class : null, orderDetails);
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("CreateOrderCustomerRequest{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter appender = new LocationFilter(3, builder, mode);
        appender.appendMessage(2, "orderDetails*", orderDetails);
        builder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) {
        if (field == 2) {
            orderDetails = (OrderDetails) reader.readMessage(registry);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return orderDetails != null;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
