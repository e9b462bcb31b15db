// Written for orderapi.OrderDetailsApi (the trip's Route row, app.order.events.TripPresenter), which reads it.
package orderapi;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/** Wire message 1995 (an id no registry gives, chosen free): the answer to OrderShareLinkRequest, the order's link (field 2). */
public final class OrderShareLinkResponse implements Message2 {
    public String link;

    @Override
    public int getId() {
        return 1995;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        if (base != null && !base.equals(OrderShareLinkResponse.class)) {
            throw new RuntimeException(OrderShareLinkResponse.class + " does not extends " + base);
        }
        writer.writeInt(1, 1995);
        if (link != null) {
            writer.writeString(2, link);
        }
    }

    @Override
    public boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        link = reader.readString();
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("OrderShareLinkResponse{link=" + link + "}");
    }
}
