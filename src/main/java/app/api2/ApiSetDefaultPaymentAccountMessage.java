/*
 * Asks for a payment account, named by its EntityId, to become the default, as message id 1109.
 * The required paymentAccountId travels as nested message field 2. writeFields refuses to send
 * without it, mergeField reads it back, and isInitialized checks for it. appendTo writes the text
 * form by hand from per-field settings, and toString calls it under ModeSource.MODE_PRIMARY.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.messages.EntityId;
import java.io.IOException;

public final class ApiSetDefaultPaymentAccountMessage implements Message2 {
    @Override
    public final int getId() {
        return 1109;
    }

    public EntityId paymentAccountId;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        // Only a null rootType or this exact class passes. Anything else throws before the id is
        // written.
        if (rootType != null && !rootType.equals(ApiSetDefaultPaymentAccountMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiSetDefaultPaymentAccountMessage.class), " does not extends ", String.valueOf(rootType)));
        }
        writer.writeInt32(1, 1109);
        if ((rootType != null && rootType.equals(ApiSetDefaultPaymentAccountMessage.class) ? null : rootType) != null) {
            return;
        }
        if (this.paymentAccountId == null) {
            throw new MissingFieldException("ApiSetDefaultPaymentAccountMessage", "paymentAccountId");
        }
        // The nested class is passed as rootType only when debugOutputEnabled is true; otherwise
        // null is passed.
        writer.writeMessage(2, debugOutputEnabled, debugOutputEnabled ? EntityId.class : null, this.paymentAccountId);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("ApiSetDefaultPaymentAccountMessage{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        EntityId paymentAccountId = this.paymentAccountId;
        FeatureFlags fieldSettings = mode.flagsFor(2);
        if (!fieldSettings.isHidden()) {
            // A null id prints as paymentAccountId*=null only when the field's settings show
            // nulls; otherwise the field is dropped. The star marks the field as required by
            // writeFields.
            if (paymentAccountId != null || fieldSettings.showsNull()) {
                textBuilder.builder.append("paymentAccountId*");
                textBuilder.append("=");
                if (paymentAccountId == null) {
                    textBuilder.append("null");
                } else if (fieldSettings.isCollapsed()) {
                    textBuilder.append("{..}");
                } else {
                    // A non-null id that is not collapsed prints its own fields under the sub-mode
                    // returned by fieldSettings.modeFor(5).
                    paymentAccountId.appendTo(textBuilder, fieldSettings.modeFor(5));
                }
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        switch (fieldNumber) {
            case 2:
                // A repeated field 2 replaces the earlier id. The cast throws ClassCastException
                // if the reader returns any other type.
                this.paymentAccountId = (EntityId) reader.readMessage(extensionRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.paymentAccountId != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
