/*
 * Adds four optional contact strings (first and last name, email and phone number) to
 * PaymentAccountRequestData. writeTo either hands off to the superclass for a different base
 * class, or writes type id 1608 and calls writeFields. writeFields writes the superclass fields
 * first and then its own non-null strings under tags 2 to 5. printTo prints the superclass part
 * before its own fields.
 */
package app.messages;

import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.text.LocationFilter;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.io.MessageWriter;
import java.io.IOException;

final public class MpesaAccountRequestData extends PaymentAccountRequestData {
    public String firstName;
    public String lastName;
    public String email;
    public String phoneNumber;

    public MpesaAccountRequestData() {
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean flag, Class base) throws IOException {
        // A base equal to this class is cleared before it is passed to super, so both levels write
        // their fields; other bases pass through unchanged.
        if (base != null && base.equals(MpesaAccountRequestData.class)) {
            base = null;
        }

        super.writeFields(writer, flag, base);
        // This class writes its own fields only when base was null or this class.
        if (base == null) {
            String value = this.firstName;
            if (value != null) {
                writer.writeString(2, value);
            }

            value = this.lastName;
            if (value != null) {
                writer.writeString(3, value);
            }

            value = this.email;
            if (value != null) {
                writer.writeString(4, value);
            }

            value = this.phoneNumber;
            if (value != null) {
                writer.writeString(5, value);
            }

        }
    }

    @Override
    public final int getId() {
        return 1608;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean flag, Class base) throws IOException {
        // A different base class delegates the whole write to the superclass, and this class's
        // type id is not written.
        if (base != null && !base.equals(MpesaAccountRequestData.class)) {
            super.writeTo(writer, flag, base);
            return;
        }

        writer.writeTypeId(1, 1608);
        this.writeFields(writer, flag, base);
    }

    @Override
    public final void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("MpesaAccountRequestData{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        // The superclass output comes inside this class's opening brace; this class's own fields
        // follow through a printer from FieldPrinterFactory.
        super.printTo(builder, mode);
        LocationFilter f = FieldPrinterFactory.create(builder, ", ", builder, mode);

        f.appendStringField(2, "firstName", this.firstName);
        f.appendStringField(3, "lastName", this.lastName);
        f.appendStringField(4, "email", this.email);
        f.appendStringField(5, "phoneNumber", this.phoneNumber);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry reg, int tag) throws IOException {
        // Only tags 2 to 5 are handled; every other tag returns false, and this override does not
        // call the superclass's readField.
        switch (tag) {
            case 2:
                this.firstName = reader.readString();
                return true;
            case 3:
                this.lastName = reader.readString();
                return true;
            case 4:
                this.email = reader.readString();
                return true;
            case 5:
                this.phoneNumber = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Always true, since none of the four strings is required.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.printTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
