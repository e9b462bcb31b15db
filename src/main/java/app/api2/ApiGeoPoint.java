/*
 * Holds a latitude and longitude pair as a wire message with type id 1242, and serializes, parses
 * and prints it. writeTo emits the type id, then latitude as field 1 and longitude as field 2, and
 * refuses to write if either is null. mergeField fills the same fields by number, one per call,
 * and isInitialized reports whether both have arrived. appendFieldsTo and toString render the
 * pair, marking both fields as required with a trailing asterisk.
 */
package app.api2;

import java.io.IOException;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class ApiGeoPoint implements Message2 {
    public Double latitude;
    public Double longitude;

    @Override
    public final int getId() {
        return 1242;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        // Only a null class or ApiGeoPoint itself is accepted here. Any other class ends in the
        // RuntimeException at the bottom.
        if (cls == null || cls.equals(ApiGeoPoint.class)) {
            writer.writeTypeId(1, 1242);
            // Both accepted cases collapse to null here, so the field block below always runs
            // after the type id is written.
            if ((cls != null && cls.equals(ApiGeoPoint.class)) || cls == null) {
                cls = null;
            }
            if (cls == null) {
                Double d = this.latitude;
                // Latitude is checked before longitude, so when both are null the exception names
                // latitude. When only longitude is null, field 1 is already on the writer by the
                // time the exception is thrown.
                if (d != null) {
                    writer.writeDouble(1, d);
                    d = this.longitude;
                    if (d != null) {
                        writer.writeDouble(2, d);
                        return;
                    }
                    throw new MissingFieldException("ApiGeoPoint", "longitude");
                }
                throw new MissingFieldException("ApiGeoPoint", "latitude");
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiGeoPoint.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("ApiGeoPoint{");
        if (!mode.isEnabled()) {
            // The field numbers passed to the printer match the wire field numbers that writeTo
            // uses.
            LocationFilter locationFilter = new LocationFilter(3, textBuilder, mode);
            locationFilter.printValue("latitude*", 1, this.latitude);
            locationFilter.printValue("longitude*", 2, this.longitude);
            textBuilder.append("}");
            return;
        }
        textBuilder.append("..}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int num) throws ParseException {
        // An unknown number returns false so the caller can deal with it. A repeated number
        // overwrites the earlier value.
        if (num == 1) {
            this.latitude = reader.readDouble();
        } else if (num != 2) {
            return false;
        } else {
            this.longitude = reader.readDouble();
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return (this.latitude == null || this.longitude == null) ? false : true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
