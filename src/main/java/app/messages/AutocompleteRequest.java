/*
 * Holds the input of an autocomplete query together with an optional position, radius, locale,
 * session token and type filters, and converts it to and from tagged wire fields and debug text.
 * writeTo puts the type number 670 in field 1. It requires only input and writes each optional
 * field only when that field is set, and readField does the reverse one field number at a time.
 * The types list is the one repeated field: each element travels as its own field 8 entry, and
 * readField turns each raw number back into a PlaceAutocompleteType.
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
import java.util.ArrayList;

public final class AutocompleteRequest
    implements Message2
{
    public String input;
    public GeoPoint point;
    /**
     * A primitive, so 0.0 stands for unset. writeTo skips it, and a reader that never sees field 4
     * keeps 0.0, so an explicit zero radius reads back the same as no radius.
     */
    public double radius;
    public String locale;
    public String sessionToken;
    /**
     * Raw list of PlaceAutocompleteType values; it stays null until the first field 8 entry is
     * read.
     */
    public ArrayList types;

    @Override
    public final int getId()
    {
        return 670;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class targetClass)
        throws IOException
    {
        // A target class other than this one is refused, because there is no parent type to hand
        // it to.
        if(targetClass != null && !targetClass.equals(AutocompleteRequest.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(AutocompleteRequest.class), " does not extends ", String.valueOf(targetClass)));
        // The type number goes out before the input check, so a missing input still leaves field 1
        // written.
        writer.writeInt(1, 670);
        if(targetClass != null && targetClass.equals(AutocompleteRequest.class))
            targetClass = null;
        if(targetClass == null)
        {
            if(input == null)
                throw new MissingFieldException("AutocompleteRequest", "input");
            writer.writeString(2, input);
            if(point != null)
                writer.writeMessage(3, typed, typed ? GeoPoint.class : null, point);
            // Compared against exactly 0.0, so any non-zero value, negative ones included, is
            // written.
            if(radius != 0.0)
                writer.writeDouble(4, radius);
            if(locale != null)
                writer.writeString(6, locale);
            if(sessionToken != null)
                writer.writeString(7, sessionToken);
            // Elements are written in list order, one field 8 entry each. Null elements are
            // skipped, so entries stored as null on read vanish when the message is written again.
            if(types != null)
            {
                int i = types.size();
                int j = 0;
                while(j < i) 
                {
                    // The cast throws ClassCastException if the list holds anything other than a
                    // PlaceAutocompleteType.
                    PlaceAutocompleteType placeautocompletetype = (PlaceAutocompleteType)types.get(j);
                    if(placeautocompletetype != null)
                        writer.writeEnum(8, placeautocompletetype.value);
                    j++;
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode)
    {
        builder.append("AutocompleteRequest{");
        if(mode.isEnabled())
        {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendStringField(2, "input*", input);
        printer.appendMessageField(3, "point", point);
        printer.appendDoubleField("radius", 4, radius);
        printer.appendStringField(6, "locale", locale);
        printer.appendStringField(7, "sessionToken", sessionToken);
        printer.appendListField(8, "types", types);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int i)
        throws IOException
    {
        switch(i)
        {
        // Field numbers without a case, such as 1 and 5, return false so the caller can handle
        // them.
        default:
            return false;

        case 2:
            input = reader.readString();
            break;

        case 3:
            point = (GeoPoint)reader.readMessage(registry);
            break;

        case 4:
            radius = reader.readDouble();
            break;

        case 6:
            locale = reader.readString();
            break;

        case 7:
            sessionToken = reader.readString();
            break;

        case 8:
            // The list is created only when needed, so types stays null when the stream has no
            // field 8.
            if(types == null)
                types = new ArrayList();
            // unknown wire values are stored as null
            int value = reader.readInt();
            // Example: a raw 3 fails the tests for 1 and 2, then matches 3 and adds ESTABLISHMENT.
            // The values 1 to 5 map in turn to GEOCODE, ADDRESS, ESTABLISHMENT, REGIONS and
            // CITIES.
            types.add(value != 1
                    ? value != 2
                    ? value != 3 ? value != 4 ? value != 5 ? null : PlaceAutocompleteType.CITIES : PlaceAutocompleteType.REGIONS : PlaceAutocompleteType.ESTABLISHMENT
                    : PlaceAutocompleteType.ADDRESS : PlaceAutocompleteType.GEOCODE);
            break;
        }
        return true;
    }

    @Override
    public final boolean isInitialized()
    {
        // Only input is required, matching the single MissingFieldException in writeTo.
        return input != null;
    }

    @Override
    public final String toString()
    {
        TextBuilder textbuilder = new TextBuilder();
        appendFields(textbuilder, ModeSource.MODE_PRIMARY);
        return textbuilder.toString();
    }
}
