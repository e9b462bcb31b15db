/*
 * Describes a driver subscription as message id 409. It holds an available flag, a nextBillingAt
 * value, a paidOrdersLeft count, and optional current and next plans as nested
 * DriverSubscriptionPlanInfo messages. available and paidOrdersLeft are boxed so that absence
 * shows as null; writeFields requires both, and isInitialized checks both. The other fields are
 * optional and are left off the wire when zero or null. mergeField fills one field at a time from
 * wire fields 2 to 6.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.ModeSource;
import app.text.LocationFilter;
import java.io.IOException;

public final class DriverSubscriptionInfo implements Message2 {
    @Override
    public final int getId() {
        return 409;
    }

    public Boolean available;
    /**
     * This field is primitive, so 0 also means absent: writeFields skips it, and a field that was
     * never read stays 0.
     */
    public long nextBillingAt;
    /**
     * Boxed so that an unset count is null rather than 0. writeInt32 unboxes it.
     */
    public Integer paidOrdersLeft;
    public DriverSubscriptionPlanInfo current;
    public DriverSubscriptionPlanInfo next;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        if (rootType != null && !rootType.equals(DriverSubscriptionInfo.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DriverSubscriptionInfo.class), " does not extends ", String.valueOf(rootType)));
        }
        writer.writeInt32(1, 409);
        if ((rootType != null && rootType.equals(DriverSubscriptionInfo.class) ? null : rootType) != null) {
            return;
        }
        if (this.available == null) {
            throw new MissingFieldException("DriverSubscriptionInfo", "available");
        }
        writer.writeBool(2, this.available);
        // A nextBillingAt of 0 is not written, so a receiver cannot tell 0 apart from a missing
        // value.
        if (this.nextBillingAt != 0) {
            writer.writeInt64(3, this.nextBillingAt);
        }
        // This throw comes after earlier fields are already in writer. For example, available=true
        // with nextBillingAt=0 leaves fields 1 and 2 written.
        if (this.paidOrdersLeft == null) {
            throw new MissingFieldException("DriverSubscriptionInfo", "paidOrdersLeft");
        }
        writer.writeInt32(4, this.paidOrdersLeft);
        // current and next are optional nested messages, written only when set.
        if (this.current != null) {
            writer.writeMessage(5, debugOutputEnabled, debugOutputEnabled ? DriverSubscriptionPlanInfo.class : null, this.current);
        }
        if (this.next != null) {
            writer.writeMessage(6, debugOutputEnabled, debugOutputEnabled ? DriverSubscriptionPlanInfo.class : null, this.next);
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("DriverSubscriptionInfo{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter visibilityFilter = new LocationFilter(3, textBuilder, mode);
        visibilityFilter.appendObjectField("available*", 2, this.available);
        // Autoboxed to a Long here. Unlike on the wire, a 0 is passed along rather than skipped.
        visibilityFilter.appendObjectField("nextBillingAt", 3, this.nextBillingAt);
        visibilityFilter.appendObjectField("paidOrdersLeft*", 4, this.paidOrdersLeft);
        visibilityFilter.appendMessageField(5, "current", this.current);
        visibilityFilter.appendMessageField(6, "next", this.next);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        switch (fieldNumber) {
            case 2:
                this.available = reader.readBool();
                return true;
            case 3:
                this.nextBillingAt = reader.readInt64();
                return true;
            case 4:
                this.paidOrdersLeft = reader.readInt32();
                return true;
            case 5:
                this.current = (DriverSubscriptionPlanInfo) reader.readMessage(extensionRegistry);
                return true;
            case 6:
                this.next = (DriverSubscriptionPlanInfo) reader.readMessage(extensionRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only the two starred fields count; current and next may stay null.
        return this.available != null && this.paidOrdersLeft != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
