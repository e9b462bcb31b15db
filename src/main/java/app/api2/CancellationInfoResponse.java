/*
 * Answers a cancellation-info query as message 915. It carries the cancellation reasons, an
 * optional fee as a nested Money message, and a cancellationWarningHappened flag. Each reason
 * travels as its own field-2 integer and is decoded through CancellationReason.fromCode. No field
 * is required, so isInitialized is always true and writeTo never throws MissingFieldException.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class CancellationInfoResponse implements Message2 {
    public ArrayList<CancellationReason> allowedReasons;
    public Money cancellationFee;
    public boolean cancellationWarningHappened;

    @Override
    public int getId() {
        return 915;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean injectClassName, Class prefix) throws IOException {
        if (prefix != null && !prefix.equals(CancellationInfoResponse.class)) {
            throw new RuntimeException(CancellationInfoResponse.class + " does not extends " + prefix);
        }
        writer.writeTag(1, 915);
        Class<? extends Message2> mySuffix = prefix != null && prefix.equals(CancellationInfoResponse.class) ? null : prefix;
        if (mySuffix != null) {
            return;
        }
        if (this.allowedReasons != null) {
            Iterator it = this.allowedReasons.iterator();
            while (it.hasNext()) {
                CancellationReason reason = (CancellationReason) it.next();
                // Null entries are skipped rather than written. mergeFrom can store nulls, because
                // fromCode returns null for codes it does not map.
                if (reason != null) {
                    writer.writeEnum(2, reason.code);
                }
            }
        }
        if (this.cancellationFee != null) {
            // The Money class is passed as the expected class only when class names are being
            // injected.
            Class<? extends Message2> expected = injectClassName ? Money.class : null;
            writer.writeMessage(3, injectClassName, expected, this.cancellationFee);
        }
        // false is never written; the field is left out instead. A reader that sees no field 4
        // keeps the default of false.
        if (this.cancellationWarningHappened) {
            writer.writeBool(4, this.cancellationWarningHappened);
        }
    }

    @Override
    public void appendDebugString(TextBuilder sb, ModeSource modeSource) {
        sb.append("CancellationInfoResponse{");
        if (modeSource.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, sb, modeSource);
        filter.appendListField(2, "allowedReasons", this.allowedReasons);
        filter.appendMessageField(3, "cancellationFee", this.cancellationFee);
        filter.appendObjectField("cancellationWarningHappened", 4, Boolean.valueOf(this.cancellationWarningHappened));
        sb.append("}");
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2:
                // The list is created on the first reason, so it stays null when none arrive. Each
                // further field 2 appends, keeping the wire order.
                if (this.allowedReasons == null) {
                    this.allowedReasons = new ArrayList<>();
                }
                // A code above 22, such as 30 for OTHER, decodes to null and is added as null.
                this.allowedReasons.add(CancellationReason.fromCode(reader.readInt()));
                return true;
            case 3:
                this.cancellationFee = (Money) reader.readMessage(registry);
                return true;
            case 4:
                this.cancellationWarningHappened = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendDebugString(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
