package app.api2;

import java.io.IOException;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;

/**
 * Reports a driver's status as wire message 610. It carries an optional driver id under field
 * number 1 and a required status under field number 3. writeTo and mergeFrom handle only these
 * numbers, and isInitialized checks the status alone.
 */
public final class UpdateDriverStatusMessage implements Message2 {

    /**
     * Field 1. It is optional, and writeTo leaves it out when it is null.
     */
    public EntityId driverId;
    /**
     * Field 3. It is required and holds a DriverStatus written by its numeric code, and no field 2
     * exists.
     */
    public DriverStatus status;

    @Override public final int getId() {
        return 610;
    }

    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(UpdateDriverStatusMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateDriverStatusMessage.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 610);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(UpdateDriverStatusMessage.class)) || clazz == null) {

            if (driverId != null) {
                output.writeMessage(1, withClass, withClass ? EntityId.class : null, driverId);
            }

            if (status != null) {
                // If status is null, the header and any driverId message are already in the output
                // when MissingFieldException is thrown.
                output.writeEnum(3, status.code);
            } else {
                throw new MissingFieldException("UpdateDriverStatusMessage", "status");
            }
        }
    }

    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("UpdateDriverStatusMessage{");

        // When modeSource.isEnabled() is true, only UpdateDriverStatusMessage{..} is produced.
        // Otherwise status carries a * because it is required.
        if (!modeSource.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, output, modeSource);
            locationFilter.appendMessageField(1, "driverId", this.driverId);
            locationFilter.appendObjectField("status*", 3, this.status);
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    /**
     * Returns false for field number 2 and for every number other than 1 and 3.
     */
    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) throws ParseException {

        switch (field) {
            case 1: {
                driverId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                // The status code is mapped back with DriverStatus.fromCode, and a later field-3
                // value overwrites an earlier one.
                status = DriverStatus.fromCode(input.readInt());
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Returns true whenever status is set, even if driverId is null.
     */
    @Override public final boolean isInitialized() {
        return (status != null);
    }

    @Override public final String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ModeSource.MODE_PRIMARY);
        return output.toString();
    }
}
