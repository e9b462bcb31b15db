/*
 * Response message with a required success flag, an optional cancellationFeeConfirmRequired flag
 * and an optional cancellation fee amount. write throws when success is unset, writes the second
 * flag only when true and writes the fee as a nested Money message only when present. readField
 * restores each field by its tag.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class UpdateOrderStatusResponse implements Message2 {
    /**
     * Boxed so that null means unset: false is a real answer and is written, while null makes
     * write throw.
     */
    public Boolean success;

    /**
     * This field is primitive, so a reader cannot tell false from never received.
     */
    public boolean cancellationFeeConfirmRequired;

    /**
     * @opt nullable
     */
    public Money cancellationFee;

    @Override
    public final int getId() {
        return 604;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        if (selectedClass != null && !selectedClass.equals(UpdateOrderStatusResponse.class))
            throw new RuntimeException(UpdateOrderStatusResponse.class + " does not extends " + selectedClass);
        writer.writeInt(1, 604);
        if (selectedClass != null && selectedClass.equals(UpdateOrderStatusResponse.class)) selectedClass = null;
        if (selectedClass == null) {
            if (this.success == null)
                throw new MissingFieldException("UpdateOrderStatusResponse", "success");
            // Example: success false still sends tag 2 with false, and the reader gets Boolean
            // false, which satisfies hasRequiredFields.
            writer.writeBoolean(2, this.success);
            if (this.cancellationFeeConfirmRequired)
                writer.writeBoolean(3, this.cancellationFeeConfirmRequired);
            // A null fee writes no tag 4 and reads back as null.
            if (this.cancellationFee != null)
                writer.writeMessage(4, writeHeader, (writeHeader) ? Money.class : null, this.cancellationFee);
        }
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("UpdateOrderStatusResponse{");
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        final LocationFilter stringFilter = new LocationFilter(3, cb, modeSource);
        stringFilter.appendObjectField("success*", 2, this.success);
        stringFilter.appendObjectField("cancellationFeeConfirmRequired", 3, this.cancellationFeeConfirmRequired);
        stringFilter.appendMessageField(4, "cancellationFee", this.cancellationFee);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2:
                // The value is auto-boxed into the Boolean field, so reading this tag marks
                // success as set whatever its value.
                this.success = m.readBoolean();
                break;
            case 3:
                this.cancellationFeeConfirmRequired = m.readBoolean();
                break;
            case 4:
                // Throws ClassCastException if the nested message at tag 4 is not a Money.
                this.cancellationFee = (Money) m.readMessage(extensionRegistry);
                break;
            default:
                // Tag 1 and other unlisted tags are not consumed and return false.
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.success != null;
    }

    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }
}
