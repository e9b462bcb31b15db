/*
 * Payment request message that adds one optional nested token message, field 2, to the fields of
 * AbstractPaymentRequest. writeTo stamps type id 1479 and calls writeFields, which writes the
 * parent's fields first and then the token. readField fills the token back from a reader, and
 * appendTo builds the text that toString returns. The Class argument picks the level of the
 * hierarchy to write: null or this class means this level, and any other class is handed to the
 * parent.
 */
package app.messages;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApplePayPaymentRequestData extends AbstractPaymentRequest {
    public ApplePayTokenData applePayTokenData;

    @Override
    public final void writeFields(MessageWriter writer, boolean includeFields, Class<?> clazz) throws IOException {
        // A null class means the fields declared here are written too.
        if (clazz != null && clazz.equals(ApplePayPaymentRequestData.class)) {
            clazz = null;
        }
        super.writeFields(writer, includeFields, clazz);
        if (clazz == null) {
            ApplePayTokenData value = this.applePayTokenData;
            if (value != null) {
                // The nested token is given its class only when includeFields is true; otherwise
                // null is passed in its place.
                writer.writeMessage(2, includeFields, includeFields ? ApplePayTokenData.class : null, value);
            }
        }
    }

    @Override
    public final int getId() {
        return 1479;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean includeFieldNumbers, Class<?> clazz) throws IOException {
        if (clazz == null || clazz.equals(ApplePayPaymentRequestData.class)) {
            writer.writeTypeId(1, 1479);
            writeFields(writer, includeFieldNumbers, clazz);
            return;
        }
        // Any other class is passed to the parent's writeTo unchanged, without this class's type
        // id.
        super.writeTo(writer, includeFieldNumbers, clazz);
    }

    @Override
    public final void appendTo(TextBuilder builder, ModeSource modeSource) {
        builder.append("ApplePayPaymentRequestData{");
        // An enabled mode collapses the whole message to ApplePayPaymentRequestData{..} without
        // visiting any field, parent fields included.
        if (modeSource.isEnabled()) {
            builder.append("..}");
            return;
        }
        super.appendTo(builder, modeSource);
        builder.append(", ");
        ApplePayTokenData tokenData = this.applePayTokenData;
        FeatureFlags flagsFor = modeSource.flagsFor(2);
        // FlagA hides the token entirely. Otherwise the token is shown when present, or shown as
        // null when flagB asks for absent fields too.
        if (!flagsFor.isFlagA() && (tokenData != null || flagsFor.isFlagB())) {
            builder.buffer.append("applePayTokenData");
            builder.append("=");
            if (tokenData == null) {
                builder.append("null");
            } else if (flagsFor.isFlagC()) {
                builder.append("{..}");
            } else {
                // The nested message is printed with the mode that flagsFor returns for 1487, not
                // with the caller's modeSource.
                tokenData.appendTo(builder, flagsFor.modeFor(1487));
            }
        }
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int i) {
        if (i != 2) {
            return false;
        }
        // A second field 2 replaces the earlier token rather than merging into it.
        this.applePayTokenData = (ApplePayTokenData) reader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
