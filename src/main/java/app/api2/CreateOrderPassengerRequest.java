/*
 * Asks to create an order from a passenger search, as a wire message with type id 302. It carries
 * a list of drivers with estimates, a required search id and a required distance unit. writeTo
 * sends the drivers first as repeated field 4, then requires searchId as field 5 and measurement
 * as field 6, throwing MissingFieldException for the first one that is missing. mergeField reads
 * the same fields by number, and isInitialized checks both required values.
 */
package app.api2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class CreateOrderPassengerRequest implements Message2 {
    /**
     * Holds DriverWithEstimation elements, which are cast on write. The list is null until the
     * first driver is read.
     */
    public ArrayList drivers;
    public DistanceUnit measurement;
    public EntityId searchId;

    @Override
    public final int getId() {
        return 302;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(CreateOrderPassengerRequest.class)) {
            writer.writeTypeId(1, 302);
            // A target that names this class is reset to null, and a null target stays null, so
            // both reach the field block.
            if (cls != null && cls.equals(CreateOrderPassengerRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                ArrayList arrayList = this.drivers;
                Class cls2;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        DriverWithEstimation driverWithEstimation = (DriverWithEstimation) it.next();
                        cls2 = z ? DriverWithEstimation.class : null;
                        writer.writeMessage(4, z, cls2, driverWithEstimation);
                    }
                }
                // The drivers are already written by the time this check runs, so a missing
                // searchId or measurement fails after partial output.
                if (this.searchId != null) {
                    cls2 = z ? EntityId.class : null;
                    writer.writeMessage(5, z, cls2, this.searchId);
                    if (this.measurement != null) {
                        // The unit goes out as its value number, and DistanceUnit.fromValue maps
                        // it back when read.
                        writer.writeEnum(6, this.measurement.value);
                        return;
                    }
                    throw new MissingFieldException("CreateOrderPassengerRequest", "measurement");
                }
                throw new MissingFieldException("CreateOrderPassengerRequest", "searchId");
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(CreateOrderPassengerRequest.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("CreateOrderPassengerRequest{");
        if (!mode.isEnabled()) {
            LocationFilter locationFilter = new LocationFilter(3, textBuilder, mode);
            locationFilter.printList(4, "drivers", this.drivers);
            locationFilter.printMessage(5, "searchId*", this.searchId);
            locationFilter.printValue("measurement*", 6, this.measurement);
            textBuilder.append("}");
            return;
        }
        textBuilder.append("..}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int num) throws ParseException {
        if (num == 4) {
            // Each field 4 appends one driver, so the list order follows the order on the wire.
            if (this.drivers == null) {
                this.drivers = new ArrayList();
            }
            this.drivers.add((DriverWithEstimation) reader.readMessage(extensionRegistry));
        } else if (num == 5) {
            this.searchId = (EntityId) reader.readMessage(extensionRegistry);
        } else if (num != 6) {
            return false;
        } else {
            this.measurement = DistanceUnit.fromValue(reader.readInt());
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // The driver list may be absent; only searchId and measurement decide completeness.
        return (this.searchId == null || this.measurement == null) ? false : true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
