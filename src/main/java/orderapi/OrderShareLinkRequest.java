// Written for orderapi.OrderDetailsApi (the trip's Route row, app.order.events.TripPresenter), which sends it.
package orderapi;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Wire message 1994 (an id no registry gives, chosen free): asks for the link that shares an order (its id in
 * field 2); OrderShareLinkResponse answers it.
 */
public final class OrderShareLinkRequest implements Message2 {
    public EntityId orderId;

    @Override
    public int getId() {
        return 1994;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        if (base != null && !base.equals(OrderShareLinkRequest.class)) {
            throw new RuntimeException(OrderShareLinkRequest.class + " does not extends " + base);
        }
        writer.writeInt(1, 1994);
        if (orderId != null) {
            writer.writeMessage(2, typed, typed ? EntityId.class : null, orderId);
        }
    }

    @Override
    public boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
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
        builder.append("OrderShareLinkRequest{orderId=" + orderId + "}");
    }
}
