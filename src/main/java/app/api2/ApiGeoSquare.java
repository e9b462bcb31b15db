/*
 * Couples an ApiGeoPoint with an ApiGeoSpan as one message whose two parts are both required.
 * write nests each part through writer.writeMessage and names its class only when writeHeader is
 * set. readField reads a nested message per tag and casts it to the expected type, and print
 * renders both parts as nested messages.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApiGeoSquare implements Message2 {
    public ApiGeoPoint point;

    public ApiGeoSpan span;

    @Override
    public final int getId() {
        return 1244;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        // Past this check selectedClass is null or ApiGeoSquare, so both parts are always written.
        if (selectedClass != null && !selectedClass.equals(ApiGeoSquare.class))
            throw new RuntimeException(ApiGeoSquare.class + " does not extends " + selectedClass);
        writer.writeInt(1, 1244);
        if (selectedClass != null && selectedClass.equals(ApiGeoSquare.class)) selectedClass = null;
        if (selectedClass == null) {
            if (this.point == null)
                throw new MissingFieldException("ApiGeoSquare", "point");
            // With writeHeader false the class argument is null; the flag itself is also handed to
            // writeMessage.
            writer.writeMessage(1, writeHeader, (writeHeader) ? ApiGeoPoint.class : null, this.point);
            if (this.span == null)
                throw new MissingFieldException("ApiGeoSquare", "span");
            writer.writeMessage(2, writeHeader, (writeHeader) ? ApiGeoSpan.class : null, this.span);
        }
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("ApiGeoSquare{");
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        final LocationFilter stringFilter = new LocationFilter(3, cb, modeSource);
        // appendMessageField is used because both parts are messages, and the asterisks mark them
        // as required.
        stringFilter.appendMessageField(1, "point*", this.point);
        stringFilter.appendMessageField(2, "span*", this.span);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) {
        switch (fieldId) {
            case 1:
                // The cast throws ClassCastException if the nested message at tag 1 is of another
                // type.
                this.point = (ApiGeoPoint) m.readMessage(extensionRegistry);
                break;
            case 2:
                this.span = (ApiGeoSpan) m.readMessage(extensionRegistry);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Matches the two MissingFieldException checks in write.
        return this.point != null
                && this.span != null;
    }

    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }
}
