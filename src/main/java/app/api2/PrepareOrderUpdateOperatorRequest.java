/*
 * Bundles an order identifier, the primary operator's order details and a distance unit, all three
 * required. writeTo emits type id 1748 and then the three fields as wire numbers 1 to 3: the first
 * two as nested messages and the unit as an enum. mergeField reads each one back, casting the
 * nested messages to their types. hasType is true only when all three are set, which is also when
 * writeTo raises no MissingFieldException.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.io.MessageWriter;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.text.LocationFilter;
import app.util.Strings;
import java.io.IOException;

public final class PrepareOrderUpdateOperatorRequest implements Message2 {

    public EntityId orderId;
    public PrimaryOperatorOrderDetails primaryOperatorOrderDetails;
    public DistanceUnit measurement;

    @Override
    public final int getId() {
        return 1748;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        if (expectedClass != null
                && !expectedClass.equals(PrepareOrderUpdateOperatorRequest.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(PrepareOrderUpdateOperatorRequest.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 1748);

        Class expected = null;

        if (expectedClass != null
                && expectedClass.equals(PrepareOrderUpdateOperatorRequest.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        if (orderId == null) {
            throw new MissingFieldException("PrepareOrderUpdateOperatorRequest", "orderId");
        }
        // Each nested message gets its own class as the expected class only when written at top
        // level; otherwise null is passed.
        writer.writeMessage(1, isTopLevel, isTopLevel ? EntityId.class : null, orderId);

        // Checks run in field order, so a null details object throws after orderId has already
        // been written.
        if (primaryOperatorOrderDetails == null) {
            throw new MissingFieldException(
                    "PrepareOrderUpdateOperatorRequest", "primaryOperatorOrderDetails");
        }
        writer.writeMessage(
                2,
                isTopLevel,
                isTopLevel ? PrimaryOperatorOrderDetails.class : null,
                primaryOperatorOrderDetails);

        if (measurement == null) {
            throw new MissingFieldException("PrepareOrderUpdateOperatorRequest", "measurement");
        }
        // The unit goes out as its integer value and comes back through DistanceUnit.fromValue.
        writer.writeEnum(3, measurement.value);
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("PrepareOrderUpdateOperatorRequest{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, tb, modeSource);

        // Both nested messages use appendMessageField and the unit uses appendObjectField; all
        // three names carry "*", matching the required fields.
        locationFilter.appendMessageField(1, "orderId*", orderId);
        locationFilter.appendMessageField(
                2, "primaryOperatorOrderDetails*", primaryOperatorOrderDetails);
        locationFilter.appendObjectField("measurement*", 3, measurement);

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws ParseException {
        switch (fieldNumber) {
            case 1:
                {
                    orderId = (EntityId) reader.readMessage(registry);
                    return true;
                }
            case 2:
                {
                    // The cast expects the reader to return a PrimaryOperatorOrderDetails for this
                    // number; any other type raises ClassCastException.
                    primaryOperatorOrderDetails =
                            (PrimaryOperatorOrderDetails) reader.readMessage(registry);
                    return true;
                }
            case 3:
                {
                    // A later field 3 replaces the earlier unit; unknown numbers return false.
                    measurement = DistanceUnit.fromValue(reader.readInt());
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        return orderId != null && primaryOperatorOrderDetails != null && measurement != null;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
