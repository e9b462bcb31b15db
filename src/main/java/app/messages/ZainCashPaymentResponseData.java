/*
 * Payment response message, type id 1719, that adds one optional paymentLink string on field 2 to
 * the parent response's fields. writeTo writes the header and then calls writeFieldsTo, which
 * writes the parent's fields before paymentLink. readField restores it, and appendFieldsTo prints
 * it after the parent's text.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import java.io.IOException;

public final class ZainCashPaymentResponseData extends AbstractPaymentResponse {
    public String paymentLink;

    @Override
    public final void writeFieldsTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // Clearing a filter equal to this class makes the write include both the parent's fields
        // and paymentLink.
        if(cls != null && cls.equals(ZainCashPaymentResponseData.class))
            cls = null;

        super.writeFieldsTo(messageWriter, serializeNestedTypes, cls);

        // Any other remaining filter limits the write to the parent's fields.
        if(cls != null)
            return;

        String paymentLink = this.paymentLink;

        // A null paymentLink writes nothing for field 2; isInitialized is true either way.
        if(paymentLink != null) {
            messageWriter.writeString(2, paymentLink);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws IOException {
        // Only id 2 is handled here; other ids return false without consulting the parent.
        if(id == 2) {
            paymentLink = reader.readString();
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
        textBuilder.append("ZainCashPaymentResponseData{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        super.appendFieldsTo(textBuilder, modeSource);

        LocationFilter locationFilter = FieldPrinterFactory.create(textBuilder, ", ", textBuilder, modeSource);
        locationFilter.appendStringField(2, "paymentLink", paymentLink);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1719;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(ZainCashPaymentResponseData.class)) {
            // A filter naming another class is handed to the parent's writeTo, so header 1719 is
            // not written here.
            super.writeTo(messageWriter, serializeNestedTypes, cls);
            return;
        }

        messageWriter.writeHeader(1, 1719);
        writeFieldsTo(messageWriter, serializeNestedTypes, cls);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
