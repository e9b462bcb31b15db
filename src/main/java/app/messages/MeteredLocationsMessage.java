/*
 * Wraps a list of Location2 entries and converts it to and from the Message2 wire format. writeTo
 * emits type id 32 and then one field 2 entry per location, mergeFrom appends each incoming field
 * 2 entry, and appendTo prints the list under the label locations. No field is required, so
 * isInitialized always returns true.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class MeteredLocationsMessage implements Message2 {
    public ArrayList data;

    @Override // app.proto.Message2
    public final int getId() {
        return 32;
    }

    @Override // app.proto.Message2
    public final void writeTo(MessageWriter out, boolean explicitValues, Class toClass) throws IOException {
        // Any target class other than null or this class throws before output starts.
        if (toClass != null && !toClass.equals(MeteredLocationsMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(MeteredLocationsMessage.class), " does not extends ", String.valueOf(toClass)));
        }
        out.writeInt(1, 32);
        if (toClass != null && toClass.equals(MeteredLocationsMessage.class)) {
            toClass = null;
        }
        if (toClass == null) {
            ArrayList arrayList = this.data;
            // A null list writes only the type id, and an empty list does the same.
            if (arrayList == null) {
                return;
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Elements are cast to Location2, so an element of any other type fails with
                // ClassCastException.
                Location2 location = (Location2) arrayList.get(i);
                out.writeMessage(2, explicitValues, explicitValues ? Location2.class : null, location);
            }
        }
    }

    @Override // app.proto.Message2
    public final void appendTo(TextBuilder out, ModeSource mode) {
        out.append("MeteredLocationsMessage{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        new LocationFilter(3, out, mode).appendMessageListField(2, "locations", this.data);
        out.append("}");
    }

    @Override // app.proto.Message2
    public final boolean mergeFrom(MessageReader in, ExtensionRegistry extensionRegistry, int messageId) {
        if (messageId != 2) {
            return false;
        }
        // The list is created lazily, so it stays null until the first location is merged.
        if (this.data == null) {
            this.data = new ArrayList();
        }
        this.data.add((Location2) in.readMessage(extensionRegistry));
        return true;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }
}
