/*
 * Payment response message, type id 1654, carrying an optional clientSecret string on field 2 in
 * addition to the parent response's fields. A write runs writeTo, then writeFieldsTo, which writes
 * the parent's fields before clientSecret. readField restores the string, and appendFieldsTo
 * prints the parent's text and then clientSecret inside this type's braces.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import java.io.IOException;

public final class ApplePayStripePaymentResponseData extends AbstractPaymentResponse {
    public String clientSecret;

    @Override
    public final void writeFieldsTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // Clearing a filter equal to this class lets both the parent's fields and clientSecret be
        // written.
        if(cls != null && cls.equals(ApplePayStripePaymentResponseData.class))
            cls = null;

        super.writeFieldsTo(messageWriter, serializeNestedTypes, cls);

        if(cls != null)
            return;

        String clientSecret = this.clientSecret;

        // A null clientSecret is simply omitted; isInitialized returns true regardless, so no
        // field is required.
        if(clientSecret != null) {
            messageWriter.writeString(2, clientSecret);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws IOException {
        if(id == 2) {
            clientSecret = reader.readString();
            return true;
        }

        return false;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("ApplePayStripePaymentResponseData{");

        // When the mode reports enabled, only the name and "..}" are printed and no field values
        // appear.
        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        super.appendFieldsTo(textBuilder, modeSource);

        FieldPrinterFactory.create(textBuilder, ", ", textBuilder, modeSource).appendStringField(2, "clientSecret", clientSecret);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1654;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApplePayStripePaymentResponseData.class)) {
            super.writeTo(messageWriter, serializeNestedTypes, cls);
            return;
        }

        // Header type 1654 matches getId; writeFieldsTo then receives the original filter, which
        // it clears if it names this class.
        messageWriter.writeHeader(1, 1654);
        writeFieldsTo(messageWriter, serializeNestedTypes, cls);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
