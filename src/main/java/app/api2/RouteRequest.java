// Written from its caller app.maps.TrackingController: the request for the route tracking at the pickup point (origin); the server answers with the route it tracks.
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.GeoPoint;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;

import java.io.IOException;

/**
 * Request 2103: the route tracked from the pickup point (origin, field 2).
 */
public final class RouteRequest implements Message2 {
    public GeoPoint origin;

    @Override
    public int getId() {
        return 2103;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(RouteRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(RouteRequest.class), " does not extends ", String.valueOf(declared)));
        }
        writer.writeId(1, 2103);
        if (origin != null) {
            writer.writeMessage(2, typed, typed ? GeoPoint.class : null, origin);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        origin = (GeoPoint) reader.readMessage(registry);
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("RouteRequest{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        builder.append("origin=");
        builder.append(String.valueOf(origin));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
