package app.messages;

import java.io.IOException;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;

/**
 * Contact account response (id 1641): the holder's first and last name and two address lines, strings in fields 2 to 5. (No caller gives its id or field numbers; they are chosen here.)
 */
public final class ContactAccountResponse extends PaymentAccountResponseData {
    public String firstName;
    public String lastName;
    public String address1;
    public String address2;

    @Override
    public int getId() {
        return 1641;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(ContactAccountResponse.class)) {
            super.writeTo(writer, typed, cls);
            return;
        }
        writer.writeInt32(1, 1641);
        writeFields(writer, typed, cls);
    }

    @Override
    public void writeFields(MessageWriter writer, boolean typed, Class cls) throws IOException {
        // Naming this class means the whole object is written, so the parent writes its part too.
        if (cls != null && cls.equals(ContactAccountResponse.class)) {
            cls = null;
        }
        super.writeFields(writer, typed, cls);
        if (cls == null) {
            if (firstName != null) {
                writer.writeString(2, firstName);
            }
            if (lastName != null) {
                writer.writeString(3, lastName);
            }
            if (address1 != null) {
                writer.writeString(4, address1);
            }
            if (address2 != null) {
                writer.writeString(5, address2);
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                firstName = reader.readString();
                return true;
            case 3:
                lastName = reader.readString();
                return true;
            case 4:
                address1 = reader.readString();
                return true;
            case 5:
                address2 = reader.readString();
                return true;
            default:
                return super.readField(reader, registry, field);
        }
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("ContactAccountResponse{");
        // An enabled mode hides the personal fields behind a placeholder.
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        super.appendTo(builder, mode);
        builder.append("firstName=").append(String.valueOf(firstName));
        builder.append(", lastName=").append(String.valueOf(lastName));
        builder.append(", address1=").append(String.valueOf(address1));
        builder.append(", address2=").append(String.valueOf(address2));
        builder.append("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
