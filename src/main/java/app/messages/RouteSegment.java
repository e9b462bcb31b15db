package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;

import java.io.IOException;

/**
 * Message 688, one leg of a route: distance (meters) and duration (seconds) and its encoded
 * polyline. Every field is optional.
 */
public final class RouteSegment implements Message2 {
    public long distance;
    public long duration;
    public String polyline;

    @Override
    public final int getId() {
        return 688;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(RouteSegment.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(RouteSegment.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeId(1, 688);
        if (this.distance != 0) writer.writeInt64(2, this.distance);
        if (this.duration != 0) writer.writeInt64(3, this.duration);
        if (this.polyline != null) writer.writeString(4, this.polyline);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.distance = reader.readInt64();
                return true;
            case 3:
                this.duration = reader.readInt64();
                return true;
            case 4:
                this.polyline = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("RouteSegment{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendObjectField("distance", 2, this.distance);
        printer.appendObjectField("duration", 3, this.duration);
        printer.appendStringField(4, "polyline", this.polyline);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
