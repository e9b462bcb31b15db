/*
 * Payment request message, type id 1653, that adds one optional string, paymentMethodId, on field
 * 2 to the parent request's fields. writeTo writes the header and delegates to writeFieldsTo,
 * which writes the parent's fields first and this one after. readField fills the string back in,
 * and appendFieldsTo prints the parent's text followed by it.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import java.io.IOException;

public final class ApplePayStripePaymentRequestData extends AbstractPaymentRequest {
    public String paymentMethodId;

    @Override
    public final void writeFieldsTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if(cls != null && cls.equals(ApplePayStripePaymentRequestData.class))
            cls = null;

        super.writeFieldsTo(messageWriter, serializeNestedTypes, cls);

        // A class filter still set here names some other class, so only the parent's fields are
        // written and paymentMethodId is left out.
        if(cls != null)
            return;

        String paymentMethodId = this.paymentMethodId;

        if(paymentMethodId != null) {
            messageWriter.writeString(2, paymentMethodId);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws IOException {
        // Only id 2 is handled; any other id returns false without reaching the parent's
        // readField.
        if(id == 2) {
            paymentMethodId = reader.readString();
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
        textBuilder.append("ApplePayStripePaymentRequestData{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        super.appendFieldsTo(textBuilder, modeSource);

        FieldPrinterFactory.create(textBuilder, ", ", textBuilder, modeSource).appendStringField(2, "paymentMethodId", paymentMethodId);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1653;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // A filter naming a different class is passed to the parent's writeTo instead, so this
        // type's header 1653 is not written here.
        if (cls != null && !cls.equals(ApplePayStripePaymentRequestData.class)) {
            super.writeTo(messageWriter, serializeNestedTypes, cls);
            return;
        }

        messageWriter.writeHeader(1, 1653);
        writeFieldsTo(messageWriter, serializeNestedTypes, cls);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
