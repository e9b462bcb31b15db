/*
 * Carries an order id and a target OrderStatus, optionally with a driver address, cancellation
 * reason, comment and fee confirmation flag. write refuses to proceed without the id and status,
 * sends enums as their codes and nested parts as messages, and drops other fields at their
 * defaults. readField turns the codes back through OrderStatus.fromCode and
 * CancellationReason.fromCode. The details field stays on the object only: it is never written,
 * read or printed.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.Address;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class UpdateOrderStatusRequest implements Message2 {
    public EntityId orderId;

    public OrderStatus orderStatus;

    /**
     * @opt nullable
     */
    public Address driverAddress;

    /**
     * @opt nullable
     */
    public CancellationReason reason;

    /**
     * @opt nullable
     */
    public String comment;

    public boolean cancellationFeeConfirmed;

    /** Free details of the status change the order request carries (not on the wire here). */
    public String details;

    @Override
    public final int getId() {
        return 603;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        if (selectedClass != null && !selectedClass.equals(UpdateOrderStatusRequest.class))
            throw new RuntimeException(UpdateOrderStatusRequest.class + " does not extends " + selectedClass);
        writer.writeInt(1, 603);
        if (selectedClass != null && selectedClass.equals(UpdateOrderStatusRequest.class)) selectedClass = null;
        if (selectedClass == null) {
            // The id is checked and written before the status is checked, so a missing status
            // throws after tags 1 and 2 are out.
            if (this.orderId == null)
                throw new MissingFieldException("UpdateOrderStatusRequest", "orderId");
            writer.writeMessage(2, writeHeader, (writeHeader) ? EntityId.class : null, this.orderId);
            if (this.orderStatus == null)
                throw new MissingFieldException("UpdateOrderStatusRequest", "orderStatus");
            writer.writeEnum(3, this.orderStatus.code);
            if (this.driverAddress != null)
                writer.writeMessage(4, writeHeader, (writeHeader) ? Address.class : null, this.driverAddress);
            // The reason is optional: when null, tag 5 is absent and the field stays null on read.
            if (this.reason != null)
                writer.writeEnum(5, this.reason.code);
            if (this.comment != null)
                writer.writeString(6, this.comment);
            // Only true is written, and an omitted tag reads back as false; for example,
            // confirming the fee sends tag 7 with true.
            if (this.cancellationFeeConfirmed)
                writer.writeBoolean(7, this.cancellationFeeConfirmed);
        }
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("UpdateOrderStatusRequest{");
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        final LocationFilter stringFilter = new LocationFilter(3, cb, modeSource);
        stringFilter.appendMessageField(2, "orderId*", this.orderId);
        // orderStatus and reason go through appendObjectField because they are enums, while
        // orderId and driverAddress are printed as nested messages.
        stringFilter.appendObjectField("orderStatus*", 3, this.orderStatus);
        stringFilter.appendMessageField(4, "driverAddress", this.driverAddress);
        stringFilter.appendObjectField("reason", 5, this.reason);
        stringFilter.appendStringField(6, "comment", this.comment);
        stringFilter.appendObjectField("cancellationFeeConfirmed", 7, this.cancellationFeeConfirmed);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                // The cast throws ClassCastException when a nested message of another type arrives
                // at this tag.
                this.orderId = (EntityId) m.readMessage(extensionRegistry);
                break;
            case 3:
                this.orderStatus = OrderStatus.fromCode(m.readInt());
                break;
            case 4:
                this.driverAddress = (Address) m.readMessage(extensionRegistry);
                break;
            case 5:
                this.reason = CancellationReason.fromCode(m.readInt());
                break;
            case 6:
                this.comment = m.readString();
                break;
            case 7:
                this.cancellationFeeConfirmed = m.readBoolean();
                break;
            default:
                // Tag 1 and any unlisted tag return false, and details has no tag at all.
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // This is the same pair that write demands, and the optional fields never affect the
        // result.
        return this.orderId != null
                && this.orderStatus != null;
    }

    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }
}
