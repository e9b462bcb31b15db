/*
 * Asks for cancellation info about one order, whose id is the single required field 2. writeTo
 * rejects any requested type other than this class and tags the output with type id 914 (0x392, as
 * getId returns). It throws MissingFieldException when orderId is null, after the type id has
 * already been written, and isInitialized applies the same requirement so callers can check before
 * writing.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.config5.FieldData3;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import java.io.IOException;

public final class CancellationInfoRequest implements Message2 {

    public EntityId orderId;

    @Override
    public int getId() {
        return 0x392;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        Class actualType;
        if (messageType != null && !messageType.equals(CancellationInfoRequest.class)) {
            throw new RuntimeException(TextFormatter.format(String.valueOf(CancellationInfoRequest.class), " does not extends ", String.valueOf(messageType)));
        }
        writer.writeTypeId(1, 914);
        actualType = messageType;
        if (messageType != null && messageType.equals(CancellationInfoRequest.class)) {
            actualType = null;
        }
        if (actualType != null) {
            return;
        }
        EntityId v = this.orderId;
        if (v == null) {
            throw new MissingFieldException("CancellationInfoRequest", "orderId");
        }
        writer.writeMessage(2, inline, inline ? EntityId.class : null, v);
    }

    @Override
    public void appendFields(TextBuilder tb, ModeSource mode) {
        tb.appendText("CancellationInfoRequest{");
        if (mode.isEnabled()) {
            tb.appendText("..}");
            return;
        }
        EntityId message = this.orderId;
        FieldData3 field = mode.flagsFor(2);
        // The field is skipped when the A flag is set, and a null id is printed as null only when
        // the B flag asks for it; the asterisk in the label marks orderId as required.
        if (!field.isFlagA() && (message != null || field.isFlagB())) {
            tb.buffer.append("orderId*");
            tb.appendText("=");
            if (message == null) {
                tb.appendText("null");
            } else if (field.isFlagC()) {
                tb.appendText("{..}");
            } else {
                // The nested id prints itself under the mode derived for it, not under the
                // caller's mode.
                message.appendFields(tb, field.modeFor(5));
            }
        }
        tb.appendText("}");
    }

    @Override
    public boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        if (fieldNumber != 2) {
            return false;
        }
        // A repeated field 2 replaces the earlier id rather than merging into it.
        this.orderId = (EntityId) reader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public boolean isInitialized() {
        return this.orderId != null;
    }

    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
