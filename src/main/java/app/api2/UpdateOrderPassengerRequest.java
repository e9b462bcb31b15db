/*
 * Asks to update an order from the passenger side by order id, with an optional coupon id and tip
 * amount, encoded as message type 305. writeTo emits the type id and then fields 2 to 4, and
 * mergeField reads the same numbers back. isInitialized checks only the required order id.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.text.LocationFilter;
import java.io.IOException;

public final class UpdateOrderPassengerRequest implements Message2 {
    @Override
    public final int getId() {
        return 305;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean writable, Class class_val)
            throws IOException {
        //noinspection ConstantConditions,rawtypes
        if ((class_val != null) && !UpdateOrderPassengerRequest.class.equals(class_val)) {
            // Rejects any target class other than null or this one, naming both in the message.
            throw new RuntimeException(
                    TextFormatter.concat(String.valueOf(UpdateOrderPassengerRequest.class), " does not extends ",
                            String.valueOf(class_val))
            );
        }
        writer.writeTypeId(1, getId());
        if (class_val != null && class_val.equals(UpdateOrderPassengerRequest.class)) {
            class_val = null;
        }
        if (class_val == null) {
            final EntityId orderId = this.orderId;
            // orderId is required; a null value throws after the type id is written but before any
            // body field.
            if (orderId == null) {
                throw new MissingFieldException("UpdateOrderPassengerRequest", "orderId");
            }
            // orderId and couponId share the EntityId class and differ only by field number, 2 or
            // 3.
            writer.writeMessage(2, writable, (writable ? EntityId.class : null), orderId);
            if (couponId != null) {
                writer.writeMessage(3, writable, (writable ? EntityId.class : null), couponId);
            }
            
            double tips = this.tips;
            // A tip of exactly 0 is skipped and reads back as the default 0. Because -0.0 also
            // compares equal to 0, it is skipped too, while any other value, negative or NaN, is
            // written.
            if (tips != 0) {
                writer.writeDouble(4, tips);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode_src) {
        builder.append("UpdateOrderPassengerRequest{");
        if (mode_src.isEnabled()) {
            builder.append("..}");
            return;
        }
        var appender = new LocationFilter(3, builder, mode_src);
        appender.appendMessage(2, "orderId*", orderId);
        appender.appendMessage(3, "couponId", couponId);
        appender.appendValue("tips", 4, tips);
        builder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extreg, int field_num)
            throws ParseException {
        switch (field_num) {
            case 2:
                orderId = (EntityId) reader.readMessage(extreg);
                break;
            case 3:
                couponId = (EntityId) reader.readMessage(extreg);
                break;
            case 4:
                // tips is read as a double, and the last field 4 record wins. Unknown numbers
                // return false without touching the reader.
                tips = reader.readDouble();
                break;
            default:
                return false;
        }
        return true;
    }

    public EntityId orderId;
    public EntityId couponId;
    public double tips;

    @Override
    public final boolean isInitialized() {
        return (orderId != null);
    }

    @Override
    public final String toString() {
        var _b = new TextBuilder();
        appendFields(_b, ModeSource.MODE_PRIMARY);
        return _b.toString();
    }
}
