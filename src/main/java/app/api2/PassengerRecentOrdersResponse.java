package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Wire message 283: the passenger's recent orders, each an order update message (2, repeated,
 * in the server's order); no orders reads back as null.
 */
public final class PassengerRecentOrdersResponse implements Message2 {
    public ArrayList orders;

    @Override
    public int getId() {
        return 283;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(PassengerRecentOrdersResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(PassengerRecentOrdersResponse.class), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, 283);
        if (orders != null) {
            for (Object order : orders) {
                writer.writeMessage(2, typed, null, (Message2) order);
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        if (orders == null) {
            orders = new ArrayList();
        }
        orders.add(reader.readMessage(registry));
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("PassengerRecentOrdersResponse{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        builder.append("orders=").appendValue(orders);
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
