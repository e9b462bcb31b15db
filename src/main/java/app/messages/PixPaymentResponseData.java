/*
 * Payment response message, type id 1482, that adds two optional strings, qrCodeImage on field 2
 * and qrCodeData on field 3, to the parent response's fields. writeTo emits the header and calls
 * writeFieldsTo, which writes the parent's fields before these two. readField restores them, and
 * appendFieldsTo prints the parent's text followed by both strings.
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

public final class PixPaymentResponseData extends AbstractPaymentResponse {
    public String qrCodeImage;
    public String qrCodeData;

    @Override
    public final void writeFieldsTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // Because a filter equal to this class is cleared, writeTo(w, true,
        // PixPaymentResponseData.class) and writeTo(w, true, null) both write the header, the
        // parent's fields and fields 2 and 3.
        if(cls != null && cls.equals(PixPaymentResponseData.class))
            cls = null;

        super.writeFieldsTo(messageWriter, serializeNestedTypes, cls);

        // A remaining filter names another class, so only the parent's fields are written.
        if(cls != null)
            return;

        String qrCodeImage = this.qrCodeImage;

        if(qrCodeImage != null) {
            messageWriter.writeString(2, qrCodeImage);
        }

        String qrCodeData = this.qrCodeData;

        if(qrCodeData != null) {
            messageWriter.writeString(3, qrCodeData);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws IOException {
        // Each string id overwrites its field; ids other than 2 and 3 return false without
        // reaching the parent's readField.
        switch(id) {
            case 2:
                qrCodeImage = reader.readString();
                return true;
            case 3:
                qrCodeData = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("PixPaymentResponseData{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        super.appendFieldsTo(textBuilder, modeSource);

        // One printer from FieldPrinterFactory serves both strings and is created with ", " as its
        // separator argument.
        LocationFilter locationFilter = FieldPrinterFactory.create(textBuilder, ", ", textBuilder, modeSource);
        locationFilter.appendStringField(2, "qrCodeImage", qrCodeImage);
        locationFilter.appendStringField(3, "qrCodeData", qrCodeData);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1482;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(PixPaymentResponseData.class)) {
            super.writeTo(messageWriter, serializeNestedTypes, cls);
            return;
        }

        messageWriter.writeHeader(1, 1482);
        writeFieldsTo(messageWriter, serializeNestedTypes, cls);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
