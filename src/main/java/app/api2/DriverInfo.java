/*
 * Pairs a required driver EntityId with an optional VehicleType as message 330. writeTo writes the
 * id, the driver id as nested message field 2, and the vehicle type's code as field 3 when set;
 * mergeField reads them back, decoding the code through VehicleType.fromCode. appendFields prints
 * both, with driverId starred as required.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

public final class DriverInfo
implements Message2 {
    public EntityId driverId;
    public VehicleType driverVehicleType;

    @Override
    public final boolean isInitialized() {
        // Only driverId is required; driverVehicleType may stay null.
        return this.driverId != null;
    }

    @Override
    public final int getId() {
        return 330;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // A mismatched expectedClass throws before writing; a matching one is cleared.
        if (expectedClass != null && !expectedClass.equals(DriverInfo.class)) {
            throw new RuntimeException(DriverInfo.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 330);
        if (expectedClass != null && expectedClass.equals(DriverInfo.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.driverId == null) throw new MissingFieldException("DriverInfo", "driverId");
        // withType is forwarded; when it is true, EntityId.class is passed as the expected class
        // of the nested message, otherwise null.
        writer.writeMessage(2, withType, withType ? EntityId.class : null, (Message2)this.driverId);
        // Optional: null leaves field 3 out, and the reader then keeps driverVehicleType null.
        if (this.driverVehicleType != null) {
            writer.writeEnum(3, this.driverVehicleType.code);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 2: {
                // The nested message is cast to EntityId; a different message type here fails with
                // ClassCastException.
                this.driverId = (EntityId)reader.readMessage(extensionRegistry);
                break;
            }
            case 3: {
                this.driverVehicleType = VehicleType.fromCode(reader.readInt());
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterModeSource) {
        textBuilder.append("DriverInfo{");
        // An enabled filter mode prints only DriverInfo{..}.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, filterModeSource);
        locationFilter.appendMessageField(2, "driverId*", this.driverId);
        locationFilter.appendObjectField("driverVehicleType", 3, this.driverVehicleType);
        textBuilder.append("}");
    }
}
