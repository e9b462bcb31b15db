/*
 * Holds a pair of required Double coordinates, where null marks a coordinate never set. write
 * refuses to emit a span that lacks either one, and readField sets each coordinate from its tag.
 * hasRequiredFields reports the same two-field rule that write enforces.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApiGeoSpan implements Message2 {
    /**
     * Boxed so that null can stand for unset; 0.0 is a real value and is written.
     */
    public Double latitude;

    public Double longitude;

    @Override
    public final int getId() {
        return 1243;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        if (selectedClass != null && !selectedClass.equals(ApiGeoSpan.class))
            throw new RuntimeException(ApiGeoSpan.class + " does not extends " + selectedClass);
        writer.writeInt(1, 1243);
        if (selectedClass != null && selectedClass.equals(ApiGeoSpan.class)) selectedClass = null;
        if (selectedClass == null) {
            // The checks run in order, so a missing longitude throws after the id and latitude
            // have already gone to the writer.
            if (this.latitude == null)
                throw new MissingFieldException("ApiGeoSpan", "latitude");
            writer.writeDouble(1, this.latitude);
            if (this.longitude == null)
                throw new MissingFieldException("ApiGeoSpan", "longitude");
            writer.writeDouble(2, this.longitude);
        }
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("ApiGeoSpan{");
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        final LocationFilter stringFilter = new LocationFilter(3, cb, modeSource);
        // The trailing asterisk marks the fields that write and hasRequiredFields insist on.
        stringFilter.appendObjectField("latitude*", 1, this.latitude);
        stringFilter.appendObjectField("longitude*", 2, this.longitude);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 1:
                // The value is auto-boxed into the Double field, so any value read, including 0.0,
                // counts as set.
                this.latitude = m.readDouble();
                break;
            case 2:
                this.longitude = m.readDouble();
                break;
            default:
                // Unknown tags return false without reading anything.
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // True only once both tags have been read or both fields assigned.
        return this.latitude != null
                && this.longitude != null;
    }

    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }
}
