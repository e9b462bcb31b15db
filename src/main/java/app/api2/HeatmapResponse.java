package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.GeoPoint;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.MessageReader;
import app.wire.Message2;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Type id 904, the answer to HeatmapRequest (903): the demand points of the heatmap (field 2, one
 * GeoPoint each) and the time span it holds for; beginTime and expireTime are required.
 */
public final class HeatmapResponse implements Message2 {
    public ArrayList points;
    public Long beginTime;
    public Long expireTime;

    @Override
    public final int getId() {
        return 904;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(HeatmapResponse.class)) {
            throw new RuntimeException(HeatmapResponse.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 904);
        if (this.points != null) {
            for (Object point : this.points) {
                writer.writeMessage(2, withType, withType ? GeoPoint.class : null, (Message2) point);
            }
        }
        if (this.beginTime == null) throw new MissingFieldException("HeatmapResponse", "beginTime");
        writer.writeLong(3, this.beginTime);
        if (this.expireTime == null) throw new MissingFieldException("HeatmapResponse", "expireTime");
        writer.writeLong(4, this.expireTime);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
        switch (field) {
            case 2:
                if (this.points == null) {
                    this.points = new ArrayList();
                }
                this.points.add((GeoPoint) reader.readMessage(registry));
                return true;
            case 3:
                this.beginTime = reader.readLong();
                return true;
            case 4:
                this.expireTime = reader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.beginTime != null && this.expireTime != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("HeatmapResponse{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageListField(2, "points", this.points);
        printer.appendObjectField("beginTime*", 3, this.beginTime);
        printer.appendObjectField("expireTime*", 4, this.expireTime);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
