/*
 * Holds a GeoPoint and an optional locale string and moves them to and from the tagged wire
 * format. writeTo stamps type number 665, then writes the required point as tag 2 and the locale
 * as tag 3. readField restores them one tag at a time, and isInitialized reports whether the point
 * is present.
 */
package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.text.LocationFilter;

public final class GeocodeRequest implements Message2 {

    public GeoPoint point;

    public String locale;

    public GeocodeRequest() {
    }

    @Override
    public final int getId() {
        return 665;
    }

    @Override
    public final void writeTo(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // Only null or GeocodeRequest.class passes, so afterwards optionFullClass is always null
        // and the field block below always runs.
        if (extendsClazz != null && !extendsClazz.equals(GeocodeRequest.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(GeocodeRequest.class), " does not extends ", String.valueOf(extendsClazz)));

        output.writeInt32(1, 665);
        Class optionFullClass = extendsClazz;
        if (optionFullClass != null && optionFullClass.equals(GeocodeRequest.class))
            optionFullClass = null;
        if (optionFullClass == null) {
            // A null point throws MissingFieldException after the type number has already been
            // written to output.
            if (point != null) {
                output.writeMessage(2, recursive, recursive ? GeoPoint.class : null, point);
            } else {
                throw new MissingFieldException("GeocodeRequest", "point");
            }
            // Locale is optional. Null writes nothing, while an empty string is still written as
            // tag 3.
            if (locale != null) {
                output.writeString(3, locale);
            }
        }

    }

    @Override
    public final void appendTo(final TextBuilder text, final ModeSource configSource) {
        text.append("GeocodeRequest{");
        // An enabled mode source prints GeocodeRequest{..}. Otherwise point, starred as required,
        // and locale are listed.
        if (!configSource.isEnabled()) {
            LocationFilter fields = new LocationFilter(3, text, configSource);
            //point:GeoPoint
            fields.appendMessageField(2, "point*", point);
            //locale:String
            fields.appendStringField(3, "locale", locale);
        } else
            text.append("..");
        text.append("}");
    }

    @Override
    public final boolean isInitialized() {
        if (point == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean readField(final MessageReader input, final ExtensionRegistry extensionRegistry, final int fieldNumber) throws IOException {
        // Tags other than 2 and 3 return false and leave the fields untouched. A repeated tag
        // overwrites the earlier value.
        switch (fieldNumber) {

            case 2: {
                point = (GeoPoint) input.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                locale = input.readString();
                return true;
            }

        }
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

}
