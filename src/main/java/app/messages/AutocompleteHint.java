/*
 * Holds one autocomplete suggestion and converts it to and from tagged wire fields and debug text.
 * writeTo puts the type number 669 in field 1 and then writes fields 2 to 6. readField fills the
 * matching member for one field number at a time, and isInitialized reports whether the three
 * required values are present. appendFields builds the text that toString returns and marks each
 * required field with a trailing star.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;

public final class AutocompleteHint
    implements Message2
{
    /**
     * Required, as are displayName and isPoi: writeTo throws MissingFieldException when any of the
     * three is null, and isInitialized returns false.
     */
    public String placeId;
    public String displayName;
    public String addressString;
    /**
     * Boxed so that null can mean not yet read; writeTo unboxes it only after its null check.
     */
    public Boolean isPoi;
    /**
     * Optional nested message; when null, field 6 is left out entirely.
     */
    public Address address;

    @Override
    public final int getId()
    {
        return 669;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // This type implements Message2 directly and has no parent to delegate to, so any target
        // class other than itself is refused.
        if(targetClass != null && !targetClass.equals(AutocompleteHint.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(AutocompleteHint.class), " does not extends ", String.valueOf(targetClass)));
        // The type number is written before the required-field checks, so a MissingFieldException
        // below leaves field 1 already in the output.
        writer.writeInt(1, 669);
        // Asking for this exact class counts as no target, and the fields are written only in that
        // case.
        if(targetClass != null && targetClass.equals(AutocompleteHint.class))
            targetClass = null;
        if(targetClass == null)
        {
            if(placeId == null)
                throw new MissingFieldException("AutocompleteHint", "placeId");
            writer.writeString(2, placeId);
            if(displayName == null)
                throw new MissingFieldException("AutocompleteHint", "displayName");
            writer.writeString(3, displayName);
            if(addressString != null)
                writer.writeString(4, addressString);
            if(isPoi == null)
                throw new MissingFieldException("AutocompleteHint", "isPoi");
            writer.writeBoolean(5, isPoi);
            // When typed is true the nested message is written with its class; otherwise null is
            // passed in its place.
            if(address != null)
                writer.writeMessage(6, typed, typed ? Address.class : null, address);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("AutocompleteHint{");
        // In an enabled mode every field value is hidden and only the short closing marker is
        // appended.
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendStringField(2, "placeId*", placeId);
        printer.appendStringField(3, "displayName*", displayName);
        printer.appendStringField(4, "addressString", addressString);
        printer.appendObjectField("isPoi*", 5, isPoi);
        printer.appendMessageField(6, "address", address);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws IOException
    {
        switch(i)
        {
        // Unknown field numbers, including 1, return false so the caller can deal with them. Each
        // known number overwrites its member, so a field that repeats keeps the last value read.
        default:
            return false;

        case 2:
            placeId = reader.readString();
            break;

        case 3:
            displayName = reader.readString();
            break;

        case 4:
            addressString = reader.readString();
            break;

        case 5:
            isPoi = reader.readBoolean();
            break;

        case 6:
            address = (Address)reader.readMessage(registry);
            break;
        }
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // Checks the same three fields that writeTo refuses to write when null.
        return placeId != null && displayName != null && isPoi != null;
    }

    @Override
    public final String toString()
    {
        TextBuilder textbuilder = new TextBuilder();
        // toString always prints in the primary mode.
        appendFields(textbuilder, ModeSource.MODE_PRIMARY);
        return textbuilder.toString();
    }
}
