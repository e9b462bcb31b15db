/*
 * Adds first name, last name, email and phone number, tags 2 to 5, to the
 * PaymentAccountResponseData message under message id 1609. writeTo writes the id as field 1 and
 * then calls writeFields, which emits the superclass fields before these four, each only when
 * non-null. readField reads the same tags back, and describe prints all four after the superclass
 * text.
 */
package app.messages;

import java.io.IOException;

import app.config5.ModeSource;
import app.printing.FieldPrinterFactory;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.text.LocationFilter;
import app.io.MessageWriter;

public final class MpesaAccountResponse extends PaymentAccountResponseData {
    public String email;
    public String firstName;
    public String lastName;
    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // Resetting cls when it names this class lets both the superclass fields and these four be
        // written; any other cls is passed on, and these four are skipped.
        if (cls != null && cls.equals(MpesaAccountResponse.class)) {
            cls = null;
        }
        super.writeFields(messageWriter, typed, cls);
        if (cls == null) {
            String first = this.firstName;
            if (first != null) {
                messageWriter.writeString(2, first);
            }
            String last = this.lastName;
            if (last != null) {
                messageWriter.writeString(3, last);
            }
            String mail = this.email;
            if (mail != null) {
                messageWriter.writeString(4, mail);
            }
            String phone = this.phoneNumber;
            if (phone != null) {
                messageWriter.writeString(5, phone);
            }
        }
    }

    @Override
    public final int getId() {
        return 1609;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // Any cls other than null or this class is handled entirely by the superclass writeTo,
        // with no 1609 header written here.
        if (cls != null && !cls.equals(MpesaAccountResponse.class)) {
            super.writeTo(messageWriter, typed, cls);
            return;
        }
        messageWriter.writeInt32(1, 1609);
        writeFields(messageWriter, typed, cls);
    }

    @Override
    public final void describe(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("MpesaAccountResponseData{");
        // An enabled mode prints only "MpesaAccountResponseData{..}", without the superclass text.
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        super.describe(textBuilder, modeSource);
        LocationFilter printer = FieldPrinterFactory.create(textBuilder, ", ", textBuilder, modeSource);
        printer.appendStringField(2, "firstName", this.firstName);
        printer.appendStringField(3, "lastName", this.lastName);
        printer.appendStringField(4, "email", this.email);
        printer.appendStringField(5, "phoneNumber", this.phoneNumber);
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int tag) throws IOException {
        // Tags 2 to 5 each read one string into their field and return true; any other tag returns
        // false without reading.
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    if (tag != 5) {
                        return false;
                    }
                    this.phoneNumber = messageReader.readString();
                    return true;
                }
                this.email = messageReader.readString();
                return true;
            }
            this.lastName = messageReader.readString();
            return true;
        }
        this.firstName = messageReader.readString();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required at this level, so this always returns true.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describe(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
