/*
 * Links an order to another order through a required nested id (field 2) and a completion flag
 * (field 3). writeTo accepts only this class or no type, tags the output with type id 1221 (0x4C5,
 * as getId returns), then writes the id and the flag; mergeField reads the same two numbers back
 * and returns false for any other. getOrderId exposes the same id under a second name.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;

public final class LinkedOrder implements Message2 {

    public boolean completed;
    public EntityId linkedOrderId;

    @Override
    public int getId() {
        return 0x4C5;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        Class actualType;
        if (messageType != null && !messageType.equals(LinkedOrder.class)) {
            throw new RuntimeException(TextFormatter.format(String.valueOf(LinkedOrder.class), " does not extends ", String.valueOf(messageType)));
        }
        writer.writeTypeId(1, 1221);
        actualType = messageType;
        if (messageType != null && messageType.equals(LinkedOrder.class)) {
            actualType = null;
        }
        if (actualType != null) {
            return;
        }
        EntityId value = this.linkedOrderId;
        // A missing id throws MissingFieldException after the type id is already on the writer,
        // matching isInitialized, which is false in exactly this case.
        if (value == null) {
            throw new MissingFieldException("LinkedOrder", "linkedOrderId");
        }
        writer.writeMessage(2, inline, inline ? EntityId.class : null, value);
        // False is the default and is never written, so a reader that sees no field 3 leaves
        // completed false; only true reaches the wire.
        if (this.completed) {
            writer.writeBool(3, this.completed);
        }
    }

    @Override
    public void appendFields(TextBuilder tb, ModeSource mode) {
        tb.appendText("LinkedOrder{");
        if (mode.isEnabled()) {
            tb.appendText("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, tb, mode);
        // The asterisk in the label marks the required field; completed carries none.
        printer.appendMessageField(2, "linkedOrderId*", this.linkedOrderId);
        printer.appendObjectField("completed", 3, this.completed);
        tb.appendText("}");
    }

    @Override
    public boolean isInitialized() {
        return this.linkedOrderId != null;
    }

    @Override
    public boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            // A later field 3 overwrites an earlier one, so the last value read wins.
            this.completed = reader.readBool();
            return true;
        }
        this.linkedOrderId = (EntityId) reader.readMessage(extensionRegistry);
        return true;
    }

    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }

    /** The linked order's id (linkedOrderId), under the name the trip presenter reads. */
    public EntityId getOrderId() {
        return linkedOrderId;
    }
}
