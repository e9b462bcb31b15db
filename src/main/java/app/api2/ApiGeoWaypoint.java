package app.api2;

import java.io.IOException;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;

/**
 * A stop of a trip sent for an estimate: its point (required), and the address and name shown for
 * it when known. Type id and field numbers are chosen here (no registry gives them).
 */
public final class ApiGeoWaypoint implements Message2 {
    public ApiGeoPoint point;
    public ApiGeoAddress address;
    public String name;

    @Override
    public final int getId() {
        return 1246;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApiGeoWaypoint.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiGeoWaypoint.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeTypeId(1, 1246);
        if (point == null) throw new MissingFieldException("ApiGeoWaypoint", "point");
        writer.writeMessage(2, typed, typed ? ApiGeoPoint.class : null, point);
        if (address != null) writer.writeMessage(3, typed, typed ? ApiGeoAddress.class : null, address);
        if (name != null) writer.writeString(4, name);
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("ApiGeoWaypoint{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, textBuilder, mode);
        filter.appendMessageField(2, "point*", point);
        filter.appendMessageField(3, "address", address);
        filter.appendStringField(4, "name", name);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                point = (ApiGeoPoint) reader.readMessage(registry);
                return true;
            case 3:
                address = (ApiGeoAddress) reader.readMessage(registry);
                return true;
            case 4:
                name = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return point != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
