/*
 * Carries a dispatch request made of a passenger, an optional manually chosen driver and the order
 * details, encoded as message type 920. writeTo emits the type id in field 1 and then fields 2 to
 * 4. mergeField fills the same fields back from a reader by number, and appendFields prints them
 * with the required ones starred. isInitialized is true only when the two fields that writeTo
 * insists on are both set.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.text.LocationFilter;
import java.io.IOException;

public final class CreateOrderDispatchRequestNew implements Message2 {
    @Override
    public final int getId() {
        return 920;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean baseEncoded, Class class_val) throws IOException {
        //noinspection ConstantConditions,rawtypes
        if ((class_val != null) && !CreateOrderDispatchRequestNew.class.equals(class_val)) {
            // Rejects any target class other than null or this one; the message names both
            // classes.
            throw new RuntimeException(
                    TextFormatter.concat(String.valueOf(CreateOrderDispatchRequestNew.class), " does not extends ",
                            String.valueOf(class_val))
            );
        }
        writer.writeTypeId(1, getId());
        // After the check above only null or this class can reach here, so turning this class into
        // null lets the field block run for both.
        if (class_val != null && class_val.equals(CreateOrderDispatchRequestNew.class)) {
            class_val = null;
        }
        if (class_val == null) {
            final Passenger passenger = this.passenger;
            if (passenger == null) {
                throw new MissingFieldException("CreateOrderDispatchRequestNew", "passenger");
            }
            // The declared class is passed only when baseEncoded is set; otherwise null goes in
            // its place.
            writer.writeMessage(2, baseEncoded, (baseEncoded ? Passenger.class : null), passenger);
            if (manualAssignDriver != null) {
                writer.writeMessage(3, baseEncoded, (baseEncoded ? EntityId.class : null), manualAssignDriver);
            }
            final OrderDetails orderDetails = this.orderDetails;
            // passenger is checked before it is written, but orderDetails is checked only after
            // passenger has gone to the writer. A missing orderDetails therefore throws with the
            // type id and passenger already written.
            if (orderDetails == null) {
                throw new MissingFieldException("CreateOrderDispatchRequestNew", "orderDetails");
            }
            writer.writeMessage(4, baseEncoded, (baseEncoded ? OrderDetails.class : null), orderDetails);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode_src) {
        builder.append("CreateOrderDispatchRequestNew{");
        if (mode_src.isEnabled()) {
            builder.append("..}");
            return;
        }
        var appender = new LocationFilter(3, builder, mode_src);
        appender.appendMessage(2, "passenger*", passenger);
        appender.appendMessage(3, "manualAssignDriver", manualAssignDriver);
        appender.appendMessage(4, "orderDetails*", orderDetails);
        builder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extreg, int field_num) {
        // Each known field replaces any value read earlier for the same number. Unknown numbers
        // return false and leave the message untouched.
        switch (field_num) {
            case 2:
                passenger = (Passenger) reader.readMessage(extreg);
                return true;
            case 3:
                manualAssignDriver = (EntityId) reader.readMessage(extreg);
                return true;
            case 4:
                orderDetails = (OrderDetails) reader.readMessage(extreg);
                return true;
            default:
                return false;
        }
    }

    public Passenger passenger;
    public EntityId manualAssignDriver;
    public OrderDetails orderDetails;

    @Override
    public final boolean isInitialized() {
        return passenger != null && orderDetails != null;
    }

    @Override
    public final String toString() {
        var _b = new TextBuilder();
        appendFields(_b, ModeSource.MODE_PRIMARY);
        return _b.toString();
    }
}
