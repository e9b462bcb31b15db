package app.api2;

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
 * Request 295: asks the server for the estimated route of an order (orderId, field 2); the answer
 * is an EstimationTripRouteResponse.
 */
public final class EstimationTripRouteRequest implements Message2 {
    public EntityId orderId;

    @Override
    public int getId() {
        return 295;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(EstimationTripRouteRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(EstimationTripRouteRequest.class), " does not extends ", String.valueOf(declared)));
        }
        writer.writeId(1, 295);
        if (orderId != null) {
            writer.writeMessage(2, typed, typed ? EntityId.class : null, orderId);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        orderId = (EntityId) reader.readMessage(registry);
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("EstimationTripRouteRequest{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        builder.append("orderId=");
        builder.append(String.valueOf(orderId));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
