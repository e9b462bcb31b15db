/*
 * Payment response message that declares no fields of its own. It only gives
 * AbstractPaymentResponse the type id 1480 and its own name in text output. writeTo writes the
 * type id and leaves all field data to the parent's writeFields. readField claims no field
 * numbers, and isInitialized always holds.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class ApplePayPaymentResponseData extends AbstractPaymentResponse {

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean z, Class<?> cls) throws IOException {
        if (cls != null && cls.equals(ApplePayPaymentResponseData.class)) {
            cls = null;
        }
        // With no own fields, this call is the whole body of writeFields.
        super.writeFields(messageWriter, z, cls);
    }

    @Override
    public final int getId() {
        return 1480;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(ApplePayPaymentResponseData.class)) {
            messageWriter.writeTypeId(1, 1480);
            writeFields(messageWriter, z, cls);
            return;
        }
        // Any class other than null or this one goes to the parent's writeTo unchanged.
        super.writeTo(messageWriter, z, cls);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("ApplePayPaymentResponseData{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        super.appendTo(textBuilder, modeSource);
        // The separator is appended even though no field follows it, so the text ends in ", }".
        textBuilder.append(", ");
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) {
        // Returns false for every field number, since this level declares none.
        return false;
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
