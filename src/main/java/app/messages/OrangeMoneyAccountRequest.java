package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.text.LocationFilter;
import java.io.IOException;

/**
 * Orange Money account request: four optional contact strings in fields 2 to 5 and type id 1700.
 */
public final class OrangeMoneyAccountRequest
    extends PaymentAccountRequestData
{
    public String firstName;
    public String lastName;
    public String email;
    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // The exact class as target counts as no target, so every field is written.
        if(targetClass != null && targetClass.equals(OrangeMoneyAccountRequest.class))
            targetClass = null;
        super.writeFields(writer, typed, targetClass);
        // Each string is written only when set; any of them may be null without an error.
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
        return 1700;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        if(targetClass != null && !targetClass.equals(OrangeMoneyAccountRequest.class))
        {
            super.writeTo(writer, typed, targetClass);
            return;
        } else
        {
            // The id goes first in field 1, ahead of inherited and local fields.
            writer.writeInt(1, 1700);
            writeFields(writer, typed, targetClass);
            return;
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("OrangeMoneyAccountRequestData{");
        // An enabled mode prints only "..}", with no inherited or contact fields.
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, mode);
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
        switch(i)
        {
        // Field 1 is the type id; declining it leaves it to the caller.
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
        // Fields 2 to 5 are consumed here; a later occurrence of one replaces the earlier value.
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // No field is required, so a message is always initialized.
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
