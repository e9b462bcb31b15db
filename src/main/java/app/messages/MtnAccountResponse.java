/*
 * Extends an account response with four optional contact strings, namely first name, last name,
 * email and phone number, in fields 2 to 5. writeTo passes a foreign target class to the parent's
 * writeTo, or else writes the type number 1497 in field 1 and then calls writeFields. writeFields
 * runs the parent's fields first and then each non-null string in field order. readField sets one
 * string per call, and appendFields prints the parent's fields before these four.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.text.LocationFilter;
import java.io.IOException;

public final class MtnAccountResponse
    extends PaymentAccountResponseData
{

    public String firstName;
    public String lastName;
    public String email;
    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // The reset happens before the parent call, so asking for this exact class reaches the
        // parent as null.
        if(targetClass != null && targetClass.equals(MtnAccountResponse.class))
            targetClass = null;
        super.writeFields(writer, typed, targetClass);
        // Skipped entirely when another target remains. Inside this block each null string is left
        // out on its own.
        if(targetClass == null)
        {
            if(firstName != null)
                writer.writeString(2, firstName);
            if(lastName != null)
                writer.writeString(3, lastName);
            if(email != null)
                writer.writeString(4, email);
            if(phoneNumber != null)
                writer.writeString(5, phoneNumber);
        }
    }

    @Override
    public final int getId()
    {
        return 1497;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // For any other target class the parent handles the write, and this type's number and
        // strings do not appear.
        if(targetClass != null && !targetClass.equals(MtnAccountResponse.class))
        {
            super.writeTo(writer, typed, targetClass);
            return;
        } else
        {
            // Field 1 always carries the same number as getId.
            writer.writeInt(1, 1497);
            writeFields(writer, typed, targetClass);
            return;
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("MtnAccountResponseData{");
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, mode);
        // The printer shares the builder that already holds the parent's output, with ", " passed
        // in.
        LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
        printer.appendStringField(2, "firstName", firstName);
        printer.appendStringField(3, "lastName", lastName);
        printer.appendStringField(4, "email", email);
        printer.appendStringField(5, "phoneNumber", phoneNumber);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws IOException
    {
        // Numbers outside 2 to 5, field 1 included, return false. A repeated field keeps the last
        // value read.
        switch(i)
        {
        case 1:
        default:
            return false;

        case 2:
            firstName = reader.readString();
            break;

        case 3:
            lastName = reader.readString();
            break;

        case 4:
            email = reader.readString();
            break;

        case 5:
            phoneNumber = reader.readString();
            break;
        }
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // Always true, because all four strings are optional.
        return true;
    }

    @Override
    public final String toString()
    {
        TextBuilder textbuilder = new TextBuilder();
        appendFields(textbuilder, ModeSource.MODE_PRIMARY);
        return textbuilder.toString();
    }
}
