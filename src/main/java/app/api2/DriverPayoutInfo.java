package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

/**
 * Message 404, a driver's payout state: the review status of the payout details (required, as its
 * code) and the amount waiting to be paid out (optional).
 */
public final class DriverPayoutInfo implements Message2 {
    public ApprovalStatus status;
    public Money pendingAmount;

    @Override
    public final int getId() {
        return 404;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(DriverPayoutInfo.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DriverPayoutInfo.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt(1, 404);
        if (this.status == null) {
            throw new MissingFieldException("DriverPayoutInfo", "status");
        }
        writer.writeEnum(2, this.status.code);
        if (this.pendingAmount != null) {
            writer.writeMessage(3, typed, typed ? Money.class : null, this.pendingAmount);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                int code = reader.readEnum();
                // Unknown codes leave the status unset.
                this.status = null;
                for (ApprovalStatus status : ApprovalStatus.values()) {
                    if (status.code == code) {
                        this.status = status;
                    }
                }
                return true;
            case 3:
                this.pendingAmount = (Money) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.status != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("DriverPayoutInfo{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendObjectField("status*", 2, this.status);
        printer.appendMessageField(3, "pendingAmount", this.pendingAmount);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
