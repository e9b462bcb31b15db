/*
 * Extends a payment request with one optional language string kept in field 2, placing its own
 * type number and field on top of whatever the parent writes and prints. writeTo either hands a
 * foreign target class to the parent, or writes the type number 1764 in field 1 and then calls
 * writeFields, which runs the parent's fields before its own. appendFields likewise prints the
 * parent's fields first and then the language.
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

public final class FawryPaymentRequest
    extends AbstractPaymentRequest
{
    public String language;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // The reset comes before the parent call, so a request for this exact class reaches the
        // parent as null.
        if(targetClass != null && targetClass.equals(FawryPaymentRequest.class))
            targetClass = null;
        super.writeFields(writer, typed, targetClass);
        // Any target still non-null after the reset suppresses the language field; a null language
        // is simply left out.
        if(targetClass == null && language != null)
            writer.writeString(2, language);
    }

    @Override
    public final int getId()
    {
        return 1764;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // A target that is not this class goes to the parent's writeTo, so this type's number and
        // its language are not written on that path.
        if(targetClass != null && !targetClass.equals(FawryPaymentRequest.class))
        {
            super.writeTo(writer, typed, targetClass);
            return;
        } else
        {
            // The type number is written before the fields.
            writer.writeInt(1, 1764);
            writeFields(writer, typed, targetClass);
            return;
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("FawryPaymentRequestData{");
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, mode);
        // The printer is built on the same builder the parent has just written to, with ", "
        // passed in.
        LocationFilter printer = FieldPrinterFactory.create(builder, ", ", builder, mode);
        printer.appendStringField(2, "language", language);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws IOException
    {
        // Only field 2 is handled here. Field 1 and every other number return false, so this
        // method does not read the parent's field numbers.
        switch(i)
        {
        case 1:
        default:
            return false;

        case 2:
            language = reader.readString();
            break;
        }
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // Always true, since the only field here is optional.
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
