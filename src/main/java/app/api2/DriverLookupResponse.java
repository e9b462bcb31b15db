/*
 * Wraps a list of DriverInfo2 messages as message 413. Each driver is written as its own field-2
 * nested message, and each incoming field 2 is appended, so the list keeps the wire order. With no
 * required fields, isInitialized is always true.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DriverLookupResponse implements Message2 {
    public ArrayList<DriverInfo2> drivers;

    @Override
    public int getId() {
        return 413;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean injectClassName, Class prefix) throws IOException {
        if (prefix != null && !prefix.equals(DriverLookupResponse.class)) {
            throw new RuntimeException(DriverLookupResponse.class + " does not extends " + prefix);
        }
        writer.writeTag(1, 413);
        Class<? extends Message2> mySuffix = prefix != null && prefix.equals(DriverLookupResponse.class) ? null : prefix;
        if (mySuffix != null) {
            return;
        }
        // A null list produces no field 2 at all, and an empty list produces the same output.
        if (this.drivers != null) {
            Iterator it = this.drivers.iterator();
            while (it.hasNext()) {
                DriverInfo2 item = (DriverInfo2) it.next();
                // The expected class depends only on injectClassName, so it is the same for every
                // item.
                Class<? extends Message2> expected = injectClassName ? DriverInfo2.class : null;
                writer.writeMessage(2, injectClassName, expected, item);
            }
        }
    }

    @Override
    public void appendDebugString(TextBuilder sb, ModeSource modeSource) {
        sb.append("DriverLookupResponse{");
        if (modeSource.isEnabled()) {
            sb.append("..}");
            return;
        }
        // Drivers are rendered as a list of nested messages under field number 2.
        new LocationFilter(3, sb, modeSource).appendMessageListField(2, "drivers", this.drivers);
        sb.append("}");
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) {
        switch (fieldId) {
            case 2:
                // The list is created when the first driver arrives, so it stays null if none
                // come.
                if (this.drivers == null) {
                    this.drivers = new ArrayList<>();
                }
                this.drivers.add((DriverInfo2) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendDebugString(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
