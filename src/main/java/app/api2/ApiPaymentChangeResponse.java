/*
 * Represents a payment-change reply carrying at most one optional error, encoded as enum field 1.
 * writeTo accepts only this class or no type, tags the output with type id 1738 (0x6CA, as getId
 * returns) and writes the error as code 0 when present. mergeField maps a read code back, so a set
 * error survives a round trip and a null one writes nothing.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.config5.FieldData3;
import app.config5.ModeSource;
import app.logging.Logger2;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.log.MessageDumper;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import java.io.IOException;

public final class ApiPaymentChangeResponse implements Message2 {

    public GeneralErrorCode error;

    @Override
    public int getId() {
        return 0x6CA;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        Class actualType;
        // A requested type other than this class throws before anything is written to the writer.
        if (messageType != null && !messageType.equals(ApiPaymentChangeResponse.class)) {
            throw new RuntimeException(TextFormatter.format(String.valueOf(ApiPaymentChangeResponse.class), " does not extends ", String.valueOf(messageType)));
        }
        writer.writeTypeId(1, 1738);
        actualType = messageType;
        if (messageType != null && messageType.equals(ApiPaymentChangeResponse.class)) {
            actualType = null;
        }
        if (actualType != null) {
            return;
        }
        // the only error value is written as code 0
        if (this.error != null) {
            writer.writeEnum(1, 0);
        }
    }

    @Override
    public void appendFields(TextBuilder tb, ModeSource mode) {
        tb.appendText("ApiPaymentChangeResponse{");
        if (mode.isEnabled()) {
            tb.appendText("..}");
            return;
        }
        GeneralErrorCode value = this.error;
        FieldData3 field = mode.flagsFor(1);
        // Unlike the optional message fields in the other classes here, error is printed even when
        // null unless the A flag for field 1 hides it; the C flag replaces the value with {..}.
        if (!field.isFlagA()) {
            tb.buffer.append("error");
            tb.appendText("=");
            if (field.isFlagC()) {
                tb.appendText("{..}");
            } else {
                tb.appendValue(value);
            }
        }
        tb.appendText("}");
    }

    @Override
    public boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        if (fieldNumber != 1) {
            return false;
        }
        int intValue = reader.readInt32();
        // Only code 0 yields GENERAL_ERROR; any other code, for example 3, sets the field to null.
        this.error = intValue != 0 ? null : GeneralErrorCode.GENERAL_ERROR;
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    public String toString() {
        return Logger2.dump(new MessageDumper(10, this));
    }
}
