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
import java.util.ArrayList;

/**
 * Message 674, one way to drive a trip: total distance (meters) and duration (seconds), the
 * encoded polyline, its segments and a short summary. Every field is optional.
 */
public final class Route implements Message2 {
    public long distance;
    public long duration;
    public String polyline;
    public ArrayList<RouteSegment> segments;
    public String summary;

    @Override
    public final int getId() {
        return 674;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Route.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Route.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeId(1, 674);
        if (this.distance != 0) writer.writeInt64(2, this.distance);
        if (this.duration != 0) writer.writeInt64(3, this.duration);
        if (this.polyline != null) writer.writeString(4, this.polyline);
        if (this.segments != null) {
            for (RouteSegment segment : this.segments) {
                writer.writeMessage(5, typed, typed ? RouteSegment.class : null, segment);
            }
        }
        if (this.summary != null) writer.writeString(6, this.summary);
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
            case 5:
                if (this.segments == null) {
                    this.segments = new ArrayList<>();
                }
                this.segments.add((RouteSegment) reader.readMessage(registry));
                return true;
            case 6:
                this.summary = reader.readString();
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
        builder.append("Route{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendObjectField("distance", 2, this.distance);
        printer.appendObjectField("duration", 3, this.duration);
        printer.appendStringField(4, "polyline", this.polyline);
        printer.appendMessageListField(5, "segments", this.segments);
        printer.appendStringField(6, "summary", this.summary);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
