/*
 * Tags the AbstractPaymentRequest message with message id 1610 without adding any fields. writeTo
 * writes the id as field 1 and then the superclass fields. mergeField reads nothing and returns
 * false for every tag.
 */
package app.messages;

import java.io.IOException;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.io.MessageWriter;

public final class MpesaPaymentRequest extends AbstractPaymentRequest {
    @Override
    public final void writeFields(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // A cls naming this class becomes null before the superclass call; any other value is
        // passed through unchanged.
        super.writeFields(messageWriter, typed, cls != null && cls.equals(MpesaPaymentRequest.class) ? null : cls);
    }

    @Override
    public final int getId() {
        return 1610;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // Any cls other than null or this class goes to the superclass writeTo, so no 1610 header
        // is written here.
        if (cls != null && !cls.equals(MpesaPaymentRequest.class)) {
            super.writeTo(messageWriter, typed, cls);
            return;
        }
        messageWriter.writeInt32(1, 1610);
        writeFields(messageWriter, typed, cls);
    }

    @Override
    public final void describe(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("MpesaPaymentRequestData{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        super.describe(textBuilder, modeSource);
        // With no fields of its own, the output ends with the superclass text, then ", " and "}".
        textBuilder.append(", ");
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int tag) {
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describe(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
