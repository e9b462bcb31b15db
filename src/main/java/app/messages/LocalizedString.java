/*
 * Message with type id 60 whose only content is a repeated field 2 of LocalizedEntry messages,
 * held in stringsByLocale. writeTo writes the header and then each entry in list order. readField
 * appends one decoded entry per field-2 occurrence, and appendFieldsTo prints the list through a
 * LocationFilter.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class LocalizedString implements Message2 {
    /**
     * Null until the first field-2 entry is read; a null or empty list writes no field 2 at all.
     */
    public ArrayList stringsByLocale;

    @Override
    public final boolean isInitialized() {
        // No field is required, so an empty message is valid.
        return true;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("LocalizedString{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        new LocationFilter(3, textBuilder, modeSource).appendMessageListField(2, "stringsByLocale", stringsByLocale);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 60;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // A filter naming any other class throws, since there is no parent message type to hand it
        // to.
        if (cls != null && !cls.equals(LocalizedString.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(LocalizedString.class), " does not extends ", String.valueOf(cls)));
        }

        messageWriter.writeHeader(1, 60);

        if (cls != null && cls.equals(LocalizedString.class))
            cls = null;

        if (cls != null)
            return;

        ArrayList stringsByLocale = this.stringsByLocale;

        if(stringsByLocale != null) {
            for(int i = 0, size = stringsByLocale.size(); i < size; i++) {
                LocalizedEntry localizedEntry = (LocalizedEntry)stringsByLocale.get(i);
                // LocalizedEntry.class is passed as the nested type only when serializeNestedTypes
                // is true.
                messageWriter.writeMessage(2, serializeNestedTypes, !serializeNestedTypes ? null : LocalizedEntry.class, localizedEntry);
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) {
        if(id == 2) {
            ArrayList stringsByLocale = this.stringsByLocale;

            // Creating the list on demand means a message with two field-2 entries ends up with a
            // two-element list in arrival order.
            if(stringsByLocale == null) {
                stringsByLocale = new ArrayList();
                this.stringsByLocale = stringsByLocale;
            }

            LocalizedEntry localizedEntry = (LocalizedEntry)reader.readMessage(extensionRegistry);
            stringsByLocale.add(localizedEntry);

            return true;
        }

        // Ids other than 2 are reported as unhandled.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
