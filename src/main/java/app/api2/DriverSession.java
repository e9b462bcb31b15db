/*
 * Describes one driver session as a Message2 with type id 236: a driver, an optional location, an
 * optional status and a required companyId. ClientEtaMessage writes these as field 4 entries.
 * writeTo emits the type id and then fields 3–6, and readField reverses this by field number.
 * isInitialized requires both driver and companyId.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.Location2;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.io.MessageWriter;
import java.io.IOException;

public final class DriverSession implements Message2 {
    /**
     * Required; writeTo throws MissingFieldException when it is null.
     */
    public Driver driver;
    /**
     * Optional; writeTo skips it when it is null.
     */
    public Location2 location;
    public DriverStatus status;
    public EntityId companyId;

    @Override
    public final int getId() {
        return 236;
    }

    /**
     * Rejects any limitClazz other than null or this class. A missing driver throws before any
     * field after the type id is written. A missing companyId throws only after driver, location
     * and status are already in out.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean isFinal, Class<?> limitClazz) throws IOException {
        if (limitClazz != null && !limitClazz.equals(DriverSession.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DriverSession.class), " does not extends ", String.valueOf(limitClazz)));
        }
        out.writeInt(1, 236);
        if (limitClazz != null && limitClazz.equals(DriverSession.class)) {
            limitClazz = null;
        }
        if (limitClazz == null) {
            Driver driver = this.driver;
            if (driver != null) {
                out.writeMessage(3, isFinal, isFinal ? Driver.class : null, driver);
                Location2 location2 = this.location;
                if (location2 != null) {
                    out.writeMessage(4, isFinal, isFinal ? Location2.class : null, location2);
                }
                DriverStatus driverStatus = this.status;
                if (driverStatus != null) {
                    // The status goes out as its code value.
                    out.writeEnum(5, driverStatus.code);
                }
                EntityId entityId = this.companyId;
                if (entityId != null) {
                    out.writeMessage(6, isFinal, isFinal ? EntityId.class : null, entityId);
                    return;
                }
                throw new MissingFieldException("DriverSession", "companyId");
            }
            throw new MissingFieldException("DriverSession", "driver");
        }
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mode) {
        sb.append("DriverSession{");
        // An enabled mode cuts the output down to the name and "..}".
        if (mode.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, sb, mode);
        // Asterisks mark the two fields that writeTo and isInitialized require.
        printer.appendMessageField(3, "driver*", this.driver);
        printer.appendMessageField(4, "location", this.location);
        printer.appendObjectField("status", 5, this.status);
        printer.appendMessageField(6, "companyId*", this.companyId);
        sb.append("}");
    }

    @Override
    public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        if (fieldNumber == 3) {
            this.driver = (Driver) in.readMessage(extensionRegistry);
            return true;
        } else if (fieldNumber == 4) {
            this.location = (Location2) in.readMessage(extensionRegistry);
            return true;
        } else if (fieldNumber == 5) {
            // DriverStatus.fromCode turns the wire integer back into a constant; a later field 5
            // record replaces an earlier one.
            this.status = DriverStatus.fromCode(in.readInt());
            return true;
        } else if (fieldNumber != 6) {
            return false;
        } else {
            this.companyId = (EntityId) in.readMessage(extensionRegistry);
            return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        // location and status may stay null; only driver and companyId are checked.
        return this.driver != null && this.companyId != null;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
