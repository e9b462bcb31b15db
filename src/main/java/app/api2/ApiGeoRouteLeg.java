/*
 * A route leg message with an optional route string and duration and distance longs, written, read
 * and printed field by field. write emits the id 1238 and then only the fields that differ from
 * their defaults. readField fills one field per tag, and print and toString render the same three
 * fields as text.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApiGeoRouteLeg implements Message2 {
    /**
     * @opt nullable
     */
    public String route;

    public long duration;

    public long distance;

    @Override
    public final int getId() {
        return 1238;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        // After this check selectedClass can only be null or this class, so the field block below
        // always runs.
        if (selectedClass != null && !selectedClass.equals(ApiGeoRouteLeg.class))
            throw new RuntimeException(ApiGeoRouteLeg.class + " does not extends " + selectedClass);
        writer.writeInt(1, 1238);
        if (selectedClass != null && selectedClass.equals(ApiGeoRouteLeg.class)) selectedClass = null;
        if (selectedClass == null) {
            if (this.route != null)
                writer.writeString(1, this.route);
            // Zero is the default, so a leg with duration 0 writes no tag 2 and still reads back
            // as 0.
            if (this.duration != 0)
                writer.writeLong(2, this.duration);
            if (this.distance != 0)
                writer.writeLong(3, this.distance);
        }
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("ApiGeoRouteLeg{");
        // When the mode is enabled the fields are hidden and the text is just
        // "ApiGeoRouteLeg{..}".
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        final LocationFilter stringFilter = new LocationFilter(3, cb, modeSource);
        stringFilter.appendStringField(1, "route", this.route);
        stringFilter.appendObjectField("duration", 2, this.duration);
        stringFilter.appendObjectField("distance", 3, this.distance);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
        switch (fieldId) {
            case 1:
                this.route = m.readString();
                break;
            case 2:
                this.duration = m.readLong();
                break;
            case 3:
                this.distance = m.readLong();
                break;
            default:
                // Any other tag returns false, so the caller learns this message did not consume
                // it.
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // No field is required, which matches write never throwing MissingFieldException here.
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }
}
