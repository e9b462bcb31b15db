/*
 * Pushes an order's status change as a wire message with type id 602. It carries a required order
 * id and status, an optional dispatcher-action flag and an optional event. writeTo writes orderId
 * as field 2, orderStatus as field 3, the flag as field 5 only when true, and the event as field 6
 * when set. It throws MissingFieldException when either required field is null. mergeField reads
 * the same numbers, mapping the status code through OrderStatus.fromCode, and isInitialized checks
 * the two required fields. The log field takes no part in writing, reading or printing.
 */
package app.api2;

import java.io.IOException;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class UpdateOrderStatusMessage implements Message2 {
    /**
     * This is a primitive, so false and absent are the same: false is never written, and a reader
     * leaves the field false.
     */
    public boolean dispatcherActionRequired;
    public OrderEvent2 event;
    public EntityId orderId;
    public OrderStatus orderStatus;
    /** The status log entry that came with the update, as the session controller reads it (not on the wire here). */
    public OrderLog log;

    @Override
    public final int getId() {
        return 602;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateOrderStatusMessage.class)) {
            messageWriter.writeTypeId(1, 602);
            if ((cls != null && cls.equals(UpdateOrderStatusMessage.class)) || cls == null) {
                cls = null;
            }
            if (cls == null) {
                // orderId is written before orderStatus is checked, so a missing status fails
                // after partial output.
                if (this.orderId != null) {
                    int i = 2;
                    MessageWriter messageWriter2 = messageWriter;
                    boolean z2 = z;
                    Class cls3 = z ? EntityId.class : null;
                    messageWriter2.writeMessage(i, z2, cls3, this.orderId);
                    if (this.orderStatus != null) {
                        // Only the status code goes on the wire.
                        messageWriter.writeEnum(3, this.orderStatus.code);
                        if (this.dispatcherActionRequired) {
                            messageWriter.writeBoolean(5, this.dispatcherActionRequired);
                        }
                        if (this.event != null) {
                            MessageWriter messageWriter3 = messageWriter;
                            boolean z3 = z;
                            Class cls4 = z ? OrderEvent2.class : null;
                            messageWriter3.writeMessage(6, z3, cls4, this.event);
                            return;
                        }
                        return;
                    }
                    throw new MissingFieldException("UpdateOrderStatusMessage", "orderStatus");
                }
                throw new MissingFieldException("UpdateOrderStatusMessage", "orderId");
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateOrderStatusMessage.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("UpdateOrderStatusMessage{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // The printer's field numbers follow the wire numbers used in writeTo.
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, mode);
        locationFilter.printMessage(2, "orderId*", this.orderId);
        locationFilter.printValue("orderStatus*", 3, this.orderStatus);
        locationFilter.printValue("dispatcherActionRequired", 5, this.dispatcherActionRequired);
        locationFilter.printMessage(6, "event", this.event);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws ParseException {
        if (i == 2) {
            this.orderId = (EntityId) messageReader.readMessage(extensionRegistry);
        } else if (i == 3) {
            // OrderStatus.fromCode decides what an unknown code becomes, and the result replaces
            // any earlier status.
            this.orderStatus = OrderStatus.fromCode(messageReader.readInt());
        } else if (i == 5) {
            this.dispatcherActionRequired = messageReader.readBoolean();
        } else if (i != 6) {
            return false;
        } else {
            this.event = (OrderEvent2) messageReader.readMessage(extensionRegistry);
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // The flag and the event are optional; only orderId and orderStatus are required.
        return (this.orderId == null || this.orderStatus == null) ? false : true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    /** The order's new status (orderStatus), under the name the session controller reads it by. */
    public final OrderStatus getStatus() {
        return orderStatus;
    }
}
