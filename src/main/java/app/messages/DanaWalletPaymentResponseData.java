/*
 * Payment response message, type id 1837, that adds an optional string field 2, paymentLink, to
 * the fields of AbstractPaymentResponse. writeTo writes the type id and calls writeFields, which
 * writes the parent's fields first and the link after them. readField restores the link from field
 * 2 and rejects every other number. appendTo prints the parent's fields, then prints the link
 * through a field printer built with a ", " separator.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.io.MessageWriter;

public final class DanaWalletPaymentResponseData extends AbstractPaymentResponse {
    public String paymentLink;

    @Override
    public final void writeFields(MessageWriter writer, boolean startGroup, Class<?> subclass) throws IOException {
        if (subclass != null && subclass.equals(DanaWalletPaymentResponseData.class)) {
            subclass = null;
        }
        super.writeFields(writer, startGroup, subclass);
        if (subclass == null) {
            String str = this.paymentLink;
            if (str != null) {
                // A null link is left out of the output, so a reader of it keeps paymentLink null.
                writer.writeString(2, str);
            }
        }
    }

    @Override
    public final int getId() {
        return 1837;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean startGroup, Class<?> subclass) throws IOException {
        if (subclass == null || subclass.equals(DanaWalletPaymentResponseData.class)) {
            writer.writeTypeId(1, 1837);
            writeFields(writer, startGroup, subclass);
            return;
        }
        // Any other class goes to the parent's writeTo unchanged.
        super.writeTo(writer, startGroup, subclass);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("DanaWalletPaymentResponseData{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // Parent fields print first, the same order that writeFields uses.
        super.appendTo(textBuilder, modeSource);
        FieldPrinterFactory.withSeparator(textBuilder, ", ", textBuilder, modeSource).printString(2, "paymentLink", this.paymentLink);
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        // A second field 2 overwrites the first.
        this.paymentLink = reader.readString();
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
