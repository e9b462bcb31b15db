/*
 * Requests preparation of an order for an operator, with an optional order id (field 1), required
 * operator order details (field 2) and a required distance unit (field 3). writeTo accepts only
 * this class or no type, tags the output with type id 1671 (0x687, as getId returns) and writes
 * the fields in number order. mergeField reads the same numbers back, and isInitialized reports
 * whether both required fields are set.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;

public final class PrepareOrderOperatorRequest implements Message2 {

    public DistanceUnit measurement;
    public EntityId orderId;
    public PrimaryOperatorOrderDetails primaryOperatorOrderDetails;

    @Override
    public int getId() {
        return 0x687;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        Class actualType;
        if (messageType != null && !messageType.equals(PrepareOrderOperatorRequest.class)) {
            throw new RuntimeException(TextFormatter.format(String.valueOf(PrepareOrderOperatorRequest.class), " does not extends ", String.valueOf(messageType)));
        }
        writer.writeTypeId(1, 1671);
        actualType = messageType;
        if (messageType != null && messageType.equals(PrepareOrderOperatorRequest.class)) {
            actualType = null;
        }
        if (actualType != null) {
            return;
        }
        EntityId value = this.orderId;
        // A null order id is simply omitted; only fields 2 and 3 are enforced.
        if (value != null) {
            writer.writeMessage(1, inline, inline ? EntityId.class : null, value);
        }
        PrimaryOperatorOrderDetails value2 = this.primaryOperatorOrderDetails;
        // The check comes after field 1 is written, so a missing value throws
        // MissingFieldException with the type id and possibly the order id already on the writer.
        if (value2 == null) {
            throw new MissingFieldException("PrepareOrderOperatorRequest", "primaryOperatorOrderDetails");
        }
        writer.writeMessage(2, inline, inline ? PrimaryOperatorOrderDetails.class : null, value2);
        DistanceUnit distanceUnit = this.measurement;
        if (distanceUnit == null) {
            throw new MissingFieldException("PrepareOrderOperatorRequest", "measurement");
        }
        // The unit goes out as its numeric value, which mergeField turns back through
        // DistanceUnit.fromValue.
        writer.writeEnum(3, distanceUnit.value);
    }

    @Override
    public void appendFields(TextBuilder tb, ModeSource mode) {
        tb.appendText("PrepareOrderOperatorRequest{");
        if (mode.isEnabled()) {
            tb.appendText("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, tb, mode);
        printer.appendMessageField(1, "orderId", this.orderId);
        // Asterisked labels mark the two fields that writeTo requires.
        printer.appendMessageField(2, "primaryOperatorOrderDetails*", this.primaryOperatorOrderDetails);
        printer.appendObjectField("measurement*", 3, this.measurement);
        tb.appendText("}");
    }

    @Override
    public boolean isInitialized() {
        return this.primaryOperatorOrderDetails != null && this.measurement != null;
    }

    @Override
    public boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        // Nested checks route field 1, 2 or 3 to its member; any other number is left unread and
        // reported with false.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                if (fieldNumber != 3) {
                    return false;
                }
                this.measurement = DistanceUnit.fromValue(reader.readInt32());
                return true;
            }
            // Each field holds the last value read, so a repeated field replaces rather than
            // merges.
            this.primaryOperatorOrderDetails = (PrimaryOperatorOrderDetails) reader.readMessage(extensionRegistry);
            return true;
        }
        this.orderId = (EntityId) reader.readMessage(extensionRegistry);
        return true;
    }

    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
