/*
 * Carries a list of Timestamp messages under wire id 52, repeated at field 2. writeTo emits the id
 * as field 1 and then one nested message per element, mergeField appends each field-2 message as
 * it is read, and appendFields builds the text that toString returns. No field is required, so
 * isInitialized is always true, and an absent list stays null rather than empty.
 */
package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;

public final class TimestampResponse implements Message2 {
    public ArrayList<Timestamp> timestamps;

    public TimestampResponse() {
    }

    @Override
    public final int getId() {
        return 52;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean nested, Class cls) throws IOException {
        boolean writeFields = false;
        // Only null or this class is accepted as the target class; any other throws before
        // anything is written.
        if (cls != null && !cls.equals(TimestampResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(TimestampResponse.class), " does not extends ", String.valueOf(cls)));
        }
        // Written even when the list is null, so an empty response still carries its id.
        messageWriter.writeInt32(1, 52);
        if (cls == null || cls.equals(TimestampResponse.class)) {
            writeFields = true;
        }
        if (writeFields) {
            if (this.timestamps != null) {
                Iterator it = this.timestamps.iterator();
                while (it.hasNext()) {
                    Timestamp timestamp = (Timestamp) it.next();
                    messageWriter.writeMessage(2, nested, nested ? Timestamp.class : null, timestamp);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource metadataMode) {
        textBuilder.append("TimestampResponse{");
        // With the mode enabled, the text ends at "..}" and no timestamps are shown.
        if (metadataMode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        new LocationFilter(3, textBuilder, metadataMode).appendMessageListField(2, "timestamps", this.timestamps);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        if (fieldNumber != 2) {
            return false;
        }
        // Created on the first field 2, so repeated fields build up the list in arrival order.
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        this.timestamps.add((Timestamp) messageReader.readMessage(extensionRegistry));
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
