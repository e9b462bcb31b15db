/*
 * Account response message, type id 1493, that adds five optional fields to
 * PaymentAccountResponseData: dni (2), dniType (3), fullName (4), email (5) and phoneNumber (6).
 * writeFields writes the parent's fields first and then each own field that is not null, sending
 * dniType as its integer code. readField reverses this for each field number. None of the five is
 * required, so isInitialized always returns true. appendTo prints them after the parent's fields
 * through a field printer with a ", " separator.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class PixAccountResponseData extends PaymentAccountResponseData {
    public String dni;
    public DocumentType dniType;
    public String email;
    public String fullName;
    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls != null && cls.equals(PixAccountResponseData.class)) {
            cls = null;
        }
        super.writeFields(messageWriter, z, cls);
        if (cls == null) {
            String str = this.dni;
            if (str != null) {
                messageWriter.writeString(2, str);
            }
            DocumentType documentType = this.dniType;
            if (documentType != null) {
                // The enum goes out as its code, 1 for CPF or 2 for CNPJ, which readField maps
                // back.
                messageWriter.writeInt(3, documentType.code);
            }
            String str2 = this.fullName;
            if (str2 != null) {
                messageWriter.writeString(4, str2);
            }
            String str3 = this.email;
            if (str3 != null) {
                messageWriter.writeString(5, str3);
            }
            String str4 = this.phoneNumber;
            if (str4 != null) {
                messageWriter.writeString(6, str4);
            }
        }
    }

    @Override
    public final int getId() {
        return 1493;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(PixAccountResponseData.class)) {
            messageWriter.writeTypeId(1, 1493);
            writeFields(messageWriter, z, cls);
            return;
        }
        // Any other class goes to the parent's writeTo unchanged.
        super.writeTo(messageWriter, z, cls);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("PixAccountResponseData{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // Parent fields print first, the same order that writeFields uses.
        super.appendTo(textBuilder, modeSource);
        LocationFilter printer = FieldPrinterFactory.withSeparator(textBuilder, ", ", textBuilder, modeSource);
        printer.printString(2, "dni", this.dni);
        printer.printEnum("dniType", 3, this.dniType);
        printer.printString(4, "fullName", this.fullName);
        printer.printString(5, "email", this.email);
        printer.printString(6, "phoneNumber", this.phoneNumber);
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        // Numbers 2 to 5 fall through to the chain below and 6 is handled here. Any other number
        // returns false without reading.
        if (!(i == 2 || i == 3 || i == 4 || i == 5)) {
            if (i != 6) {
                return false;
            }
            this.phoneNumber = messageReader.readString();
            return true;
        }
        if (i == 2) {
            this.dni = messageReader.readString();
        } else if (i == 3) {
            DocumentType documentType;
            // Example: code 1 gives CPF and 2 gives CNPJ. Any other code, such as 3, sets dniType
            // to null and drops any earlier value, while the field still counts as read.
            int j = messageReader.readInt();
            if (j == 1) {
                documentType = DocumentType.CPF;
            } else if (j != 2) {
                documentType = null;
            } else {
                documentType = DocumentType.CNPJ;
            }
            this.dniType = documentType;
        } else if (i == 4) {
            this.fullName = messageReader.readString();
        } else if (i == 5) {
            this.email = messageReader.readString();
        }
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
