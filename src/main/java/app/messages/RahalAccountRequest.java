/*
 * Extends an account request with one required phone number in field 2. writeTo hands a foreign
 * target class to the parent, or else writes the type number 1950 in field 1 and then calls
 * writeFields. writeFields writes the parent's fields and then the phone number, or throws when
 * the number is missing. isInitialized applies the same rule, and appendFields prints the parent's
 * fields first.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.text.LocationFilter;
import java.io.IOException;

public final class RahalAccountRequest
    extends PaymentAccountRequestData
{

    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // The reset comes before the parent call, so a request for this exact class reaches the
        // parent as null.
        if(targetClass != null && targetClass.equals(RahalAccountRequest.class))
            targetClass = null;
        super.writeFields(writer, typed, targetClass);
        if(targetClass == null)
        {
            // The check runs after the parent has written, so the exception leaves field 1 and the
            // parent's fields already in the output.
            if(phoneNumber == null)
                throw new MissingFieldException("RahalAccountRequestData", "phoneNumber");
            else
                writer.writeString(2, phoneNumber);
        }
    }

    @Override
    public final int getId()
    {
        return 1950;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // For any other target class the parent's writeTo handles the call, and the phone number
        // check here does not run.
        if(targetClass != null && !targetClass.equals(RahalAccountRequest.class))
        {
            super.writeTo(writer, typed, targetClass);
            return;
        } else
        {
            writer.writeInt(1, 1950);
            writeFields(writer, typed, targetClass);
            return;
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("RahalAccountRequestData{");
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, mode);
        LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
        // The star marks the phone number as required, matching isInitialized.
        printer.appendStringField(2, "phoneNumber*", phoneNumber);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws IOException
    {
        // Only field 2 is read. Field 1 and any other number return false for the caller to
        // handle.
        switch(i)
        {
        case 1:
        default:
            return false;

        case 2:
            phoneNumber = reader.readString();
            break;
        }
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // The same condition under which writeFields would throw, checked without writing
        // anything.
        return phoneNumber != null;
    }

    @Override
    public final String toString()
    {
        TextBuilder textbuilder = new TextBuilder();
        appendFields(textbuilder, ModeSource.MODE_PRIMARY);
        return textbuilder.toString();
    }
}
