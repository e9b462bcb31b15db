/*
 * Extends a payment response with one optional payment instruction string kept in field 2. writeTo
 * sends a foreign target class to the parent, or else writes the type number 1611 in field 1 and
 * then calls writeFields. writeFields lets the parent write first and then adds the instruction,
 * and appendFields prints the parent's fields before the instruction in the same way.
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

public final class MpesaPaymentResponse
    extends AbstractPaymentResponse
{
    public String paymentInstruction;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // The reset must come before the parent call, so that asking for this exact class reaches
        // the parent as null.
        if(targetClass != null && targetClass.equals(MpesaPaymentResponse.class))
            targetClass = null;
        super.writeFields(writer, typed, targetClass);
        // Written only when no other target remains and the instruction is non-null; otherwise
        // field 2 is absent.
        if(targetClass == null && paymentInstruction != null)
            writer.writeString(2, paymentInstruction);
    }

    @Override
    public final int getId()
    {
        return 1611;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // For any other target class this type's number and field are not written at all; the
        // parent's writeTo handles the call.
        if(targetClass != null && !targetClass.equals(MpesaPaymentResponse.class))
        {
            super.writeTo(writer, typed, targetClass);
            return;
        } else
        {
            // Field 1 carries the same number that getId returns.
            writer.writeInt(1, 1611);
            writeFields(writer, typed, targetClass);
            return;
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("MpesaPaymentResponseData{");
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, mode);
        // The printer writes into the same builder the parent has used, with ", " passed in.
        LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
        printer.appendStringField(2, "paymentInstruction", paymentInstruction);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws IOException
    {
        // Field 2 is the only number handled. Field 1 and all others return false, leaving them to
        // the caller.
        switch(i)
        {
        case 1:
        default:
            return false;

        case 2:
            paymentInstruction = reader.readString();
            break;
        }
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // Always true, because the instruction is optional.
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
