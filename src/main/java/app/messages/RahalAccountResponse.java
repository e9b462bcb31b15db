/*
 * Extends an account response with one optional phone number in field 2. writeTo sends a foreign
 * target class to the parent, or else writes the type number 1951 in field 1 and then calls
 * writeFields. writeFields lets the parent write first and then adds the phone number when it is
 * set, and appendFields prints in the same order.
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

public final class RahalAccountResponse
    extends PaymentAccountResponseData
{
    public String phoneNumber;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // Clearing a target that names this class before the parent call means the parent receives
        // null in that case.
        if(targetClass != null && targetClass.equals(RahalAccountResponse.class))
            targetClass = null;
        super.writeFields(writer, typed, targetClass);
        // Unlike the matching request type, a missing phone number is simply left out here rather
        // than raising an error.
        if(targetClass == null && phoneNumber != null)
            writer.writeString(2, phoneNumber);
    }

    @Override
    public final int getId()
    {
        return 1951;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // For a target other than this class the parent's writeTo takes over, and neither this
        // type number nor the phone number is written.
        if(targetClass != null && !targetClass.equals(RahalAccountResponse.class))
        {
            super.writeTo(writer, typed, targetClass);
            return;
        } else
        {
            writer.writeInt(1, 1951);
            writeFields(writer, typed, targetClass);
            return;
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("RahalAccountResponseData{");
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, mode);
        // The printer appends to the same builder as the parent, with ", " passed in.
        LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
        printer.appendStringField(2, "phoneNumber", phoneNumber);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws IOException
    {
        // Field 2 is the only number handled; field 1 and the rest return false.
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
        // Always true, since the phone number is optional here.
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
