/*
 * Describes one driver as message 416. It holds a required nested EntityId, a required name, and
 * optional phone, plate-number and board-number strings. writeTo emits driverId as field 1 and the
 * strings as fields 2 to 5. mergeFrom fills them back one field at a time, and isInitialized
 * checks the two required fields. Its exception and debug text use the label DriverInfo rather
 * than the class name.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class DriverInfo2 implements Message2 {
    public EntityId driverId;
    public String name;
    public String phone;
    public String plateNumber;
    public String boardNumber;

    @Override
    public int getId() {
        return 416;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean injectClassName, Class prefix) throws IOException {
        if (prefix != null && !prefix.equals(DriverInfo2.class)) {
            throw new RuntimeException(DriverInfo2.class + " does not extends " + prefix);
        }
        writer.writeTag(1, 416);
        Class<? extends Message2> mySuffix = prefix != null && prefix.equals(DriverInfo2.class) ? null : prefix;
        if (mySuffix != null) {
            return;
        }
        // driverId is checked and written first, so a null name throws only after the id message
        // has already been written.
        if (this.driverId == null) {
            throw new MissingFieldException("DriverInfo", "driverId");
        }
        // The EntityId class is passed as the expected class only when class names are injected.
        Class<? extends Message2> expected = injectClassName ? EntityId.class : null;
        writer.writeMessage(1, injectClassName, expected, this.driverId);
        if (this.name == null) {
            throw new MissingFieldException("DriverInfo", "name");
        }
        writer.writeString(2, this.name);
        // The three optional strings are each skipped when null.
        if (this.phone != null) {
            writer.writeString(3, this.phone);
        }
        if (this.plateNumber != null) {
            writer.writeString(4, this.plateNumber);
        }
        if (this.boardNumber != null) {
            writer.writeString(5, this.boardNumber);
        }
    }

    @Override
    public void appendDebugString(TextBuilder sb, ModeSource modeSource) {
        sb.append("DriverInfo{");
        if (modeSource.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, sb, modeSource);
        filter.appendMessageField(1, "driverId*", this.driverId);
        filter.appendStringField(2, "name*", this.name);
        filter.appendStringField(3, "phone", this.phone);
        filter.appendStringField(4, "plateNumber", this.plateNumber);
        filter.appendStringField(5, "boardNumber", this.boardNumber);
        sb.append("}");
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
        switch (fieldId) {
            case 1:
                // The cast throws ClassCastException if readMessage returns something other than
                // an EntityId for field 1.
                this.driverId = (EntityId) reader.readMessage(registry);
                return true;
            case 2:
                this.name = reader.readString();
                return true;
            case 3:
                this.phone = reader.readString();
                return true;
            case 4:
                this.plateNumber = reader.readString();
                return true;
            case 5:
                this.boardNumber = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // phone, plateNumber and boardNumber may be null without affecting this result.
        return this.driverId != null && this.name != null;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendDebugString(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
