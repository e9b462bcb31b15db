/*
 * Reports an order as unpaid, as message 407. The order's EntityId and a WalletErrorType reason
 * are required, and a free-text comment is optional. writeFields writes them as fields 1 to 3
 * after the id and throws MissingFieldException at the first missing required field. mergeField
 * reads them back, and isInitialized checks the two required ones.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.text.LocationFilter;
import java.io.IOException;

public final class DriverUnpaidReportMessage implements Message2 {
    @Override
    public final int getId() {
        return 407;
    }

    public EntityId orderId;
    public WalletErrorType reason;
    public String comment;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        if (rootType != null && !rootType.equals(DriverUnpaidReportMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DriverUnpaidReportMessage.class), " does not extends ", String.valueOf(rootType)));
        }
        writer.writeInt32(1, 407);
        if ((rootType != null && rootType.equals(DriverUnpaidReportMessage.class) ? null : rootType) != null) {
            return;
        }
        if (this.orderId == null) {
            throw new MissingFieldException("DriverUnpaidReportMessage", "orderId");
        }
        // The order id is written as field 1, the same number the message id 407 was just written
        // under.
        writer.writeMessage(1, debugOutputEnabled, debugOutputEnabled ? EntityId.class : null, this.orderId);
        if (this.reason == null) {
            throw new MissingFieldException("DriverUnpaidReportMessage", "reason");
        }
        writer.writeEnum(2, this.reason.code);
        // A null comment is left out; an empty string is still written.
        if (this.comment != null) {
            writer.writeString(3, this.comment);
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("DriverUnpaidReportMessage{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter visibilityFilter = new LocationFilter(3, textBuilder, mode);
        visibilityFilter.appendMessageField(1, "orderId*", this.orderId);
        visibilityFilter.appendObjectField("reason*", 2, this.reason);
        visibilityFilter.appendBytesField(3, "comment", this.comment);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                this.orderId = (EntityId) reader.readMessage(extensionRegistry);
                return true;
            case 2:
                // reason starts at WRONG_PRICE, so code 1 keeps it by breaking straight out. Code
                // 2 gives NO_FUNDS, and anything else gives null.
                WalletErrorType reason = WalletErrorType.WRONG_PRICE;
                switch (reader.readInt32()) {
                    case 1:
                        break;
                    case 2:
                        reason = WalletErrorType.NO_FUNDS;
                        break;
                    default:
                        // An unknown code, such as 0 or 3, leaves reason null. isInitialized is
                        // then false, and writeFields would throw.
                        reason = null;
                        break;
                }
                // The local is assigned once after the switch, so a repeated field 2 replaces any
                // earlier reason.
                this.reason = reason;
                return true;
            case 3:
                // A repeated field 3 keeps only the last comment read.
                this.comment = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null && this.reason != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
