/*
 * Place details request message, type id 672, with a required placeId on field 2 and optional
 * locale and sessionToken strings on fields 3 and 4. writeTo writes the header and then the
 * strings in id order, throwing MissingFieldException when placeId is null. readField decodes the
 * same ids, and isInitialized checks the same required field.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class PlaceDetailsRequest implements Message2 {
    public String placeId;
    public String locale;
    public String sessionToken;

    @Override
    public final boolean isInitialized() {
        // locale and sessionToken are optional, so placeId alone decides this.
        return placeId != null;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("PlaceDetailsRequest{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        // The asterisk in "placeId*" marks the one field that isInitialized requires.
        locationFilter.appendStringField(2, "placeId*", placeId);
        locationFilter.appendStringField(3, "locale", locale);
        locationFilter.appendStringField(4, "sessionToken", sessionToken);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 672;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if(cls != null && !cls.equals(PlaceDetailsRequest.class)) {
            // There is no parent message type, so a filter naming any other class is an error
            // rather than a delegation.
            throw new RuntimeException(TextFormatter.concat(String.valueOf(PlaceDetailsRequest.class), " does not extends ", String.valueOf(cls)));
        }

        messageWriter.writeHeader(1, 672);

        if(cls != null && cls.equals(PlaceDetailsRequest.class))
            cls = null;

        if(cls != null)
            return;

        String placeId = this.placeId;

        // placeId is checked right after the header, so a null one throws before any field is
        // written.
        if(placeId == null) {
            throw new MissingFieldException("PlaceDetailsRequest", "placeId");
        }

        messageWriter.writeString(2, placeId);

        String locale = this.locale;

        // Null optional strings are left off the wire, and readField then has nothing to set for
        // them.
        if(locale != null) {
            messageWriter.writeString(3, locale);
        }

        String sessionToken = this.sessionToken;

        if(sessionToken != null) {
            messageWriter.writeString(4, sessionToken);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws IOException {
        switch(id) {
            case 2: {
                placeId = reader.readString();
                return true;
            }
            case 3: {
                locale = reader.readString();
                return true;
            }
            case 4: {
                sessionToken = reader.readString();
                return true;
            }
            default: {
                // Field 1 is not used by this message, so id 1, like any other unknown id, returns
                // false.
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
