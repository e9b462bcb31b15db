/*
 * Geo response message, type id 673, that adds an optional Address on field 2 to its parent's
 * fields. writeTo writes the header and calls writeFieldsTo, which writes the parent's fields
 * before the address. readField handles id 2 and passes every other id to the parent.
 * appendFieldsTo prints the parent's text and then the address, using per-field options from the
 * mode source.
 */
package app.messages;

import app.config5.FieldOptions;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class PlaceDetailsResponse extends GeoResponse {
    public Address address;

    @Override
    public final void writeFieldsTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if(cls != null && cls.equals(PlaceDetailsResponse.class))
            cls = null;

        super.writeFieldsTo(messageWriter, serializeNestedTypes, cls);

        if(cls != null)
            return;

        Address address = this.address;

        if(address != null) {
            // Address.class is passed as the nested type only when serializeNestedTypes is true.
            messageWriter.writeMessage(2, serializeNestedTypes, !serializeNestedTypes ? null : Address.class, address);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws IOException {
        if(id == 2) {
            address = (Address)reader.readMessage(extensionRegistry);
            return true;
        }

        // Ids other than 2 are handed to the parent's readField, and its result is returned.
        return super.readField(reader, extensionRegistry, id);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("PlaceDetailsResponse{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        super.appendFieldsTo(textBuilder, modeSource);

        textBuilder.append(", ");

        Address address = this.address;
        // Options are looked up by field number 2, the same number the address uses on the wire.
        FieldOptions fieldOptions = modeSource.forField(2);

        // Print the nested address unless hidden; a collapsed field prints only "{..}".
        if(!fieldOptions.isHidden() && (address != null || fieldOptions.showsNulls())) {
            textBuilder.builder.append("address");
            textBuilder.append("=");

            // With showsNulls set, a null address prints as "address=null".
            if(address == null) {
                textBuilder.append("null");
            } else if(fieldOptions.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                // A visible, non-collapsed address prints its own fields inline, using the mode
                // from fieldOptions.nested(25).
                address.appendFieldsTo(textBuilder, fieldOptions.nested(25));
            }
        }

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 673;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        // A filter naming another class goes to the parent's writeTo, so this type's header is
        // skipped.
        if(cls != null && !cls.equals(PlaceDetailsResponse.class)) {
            super.writeTo(messageWriter, serializeNestedTypes, cls);
            return;
        }

        messageWriter.writeHeader(1, 673);
        writeFieldsTo(messageWriter, serializeNestedTypes, cls);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
