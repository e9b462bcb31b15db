/*
 * Extends a payment response with one optional reference number kept in field 2, adding its own
 * type number and field to what the parent writes and prints. writeTo either passes a foreign
 * target class to the parent, or writes the type number 1765 in field 1 and then calls
 * writeFields. writeFields runs the parent's fields before writing the reference number, and
 * appendFields prints in the same order.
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

public final class FawryPaymentResponse
    extends AbstractPaymentResponse
{
    public String referenceNumber;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // Clearing a target that names this class before the parent call means the parent receives
        // null in that case.
        if(targetClass != null && targetClass.equals(FawryPaymentResponse.class))
            targetClass = null;
        super.writeFields(writer, typed, targetClass);
        // The reference number is written only when no other target remains and the value is
        // present; null leaves field 2 out.
        if(targetClass == null && referenceNumber != null)
            writer.writeString(2, referenceNumber);
    }

    @Override
    public final int getId()
    {
        return 1765;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // A target that is not this class goes to the parent's writeTo, and this type's number and
        // reference number are skipped.
        if(targetClass != null && !targetClass.equals(FawryPaymentResponse.class))
        {
            super.writeTo(writer, typed, targetClass);
            return;
        } else
        {
            // The type number is emitted first, ahead of the parent's fields and this one.
            writer.writeInt(1, 1765);
            writeFields(writer, typed, targetClass);
            return;
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("FawryPaymentResponseData{");
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, mode);
        // The printer shares the builder that the parent has already appended to, with ", " passed
        // in.
        LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
        printer.appendStringField(2, "referenceNumber", referenceNumber);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws IOException
    {
        // Only field 2 is read here; field 1 and any other number return false so the caller can
        // deal with them.
        switch(i)
        {
        case 1:
        default:
            return false;

        case 2:
            referenceNumber = reader.readString();
            break;
        }
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // Always true, since the reference number is optional.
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
