/*
 * Adds an optional Address at tag 2 on top of GeoResponse and chains each operation to the base
 * class. writeFields lets the base write its part first and then adds the address. readField
 * handles tag 2 and passes every other tag to the base. appendTo nests the base rendering before
 * the address.
 */
package app.messages;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class GeocodeResponse extends GeoResponse {

    public Address address;

    public GeocodeResponse() {
    }

    @Override
    public final void writeFields(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // Null or GeocodeResponse.class becomes null before reaching super.writeFields, so the
        // base writes its fields and tag 2 follows. Any other class is passed to the base
        // unchanged, and the address is skipped.
        Class optionFullClass = extendsClazz;
        if (optionFullClass != null && optionFullClass.equals(GeocodeResponse.class))
            optionFullClass = null;
        super.writeFields(output, recursive, optionFullClass);
        if (optionFullClass == null) {
            if (address != null) {
                output.writeMessage(2, recursive, recursive ? Address.class : null, address);
            }
        }
    }

    @Override
    public final int getId() {
        return 666;
    }

    @Override
    public final void writeTo(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // A request for any other class goes to GeoResponse.writeTo unchanged. Nothing from this
        // class, not even 666, is written here.
        if (extendsClazz != null && !extendsClazz.equals(GeocodeResponse.class)) {
            super.writeTo(output, recursive, extendsClazz);
            return;
        }

        output.writeInt32(1, 666);
        writeFields(output, recursive, extendsClazz);

    }

    @Override
    public final void appendTo(final TextBuilder text, final ModeSource configSource) {
        text.append("GeocodeResponse{");
        if (!configSource.isEnabled()) {
            super.appendTo(text, configSource);
            // The separator is appended before the address checks, so a hidden or omitted address
            // leaves the text ending in ", }".
            text.append(", ");
            //address
            {
                Address subject = address;
                // Display flags are looked up by field number 2. A hidden field prints nothing,
                // and a null address prints only when the flags ask for nulls, as address=null.
                FeatureFlags featureFlags = configSource.flagsFor(2);
                if (!featureFlags.isHidden()) {
                    if (subject != null || featureFlags.showsNull()) {
                        text.builder.append("address");
                        text.append("=");
                        {
                            if (subject == null) {
                                text.append("null");
                            } else {
                                // Collapsed flags print address={..}; otherwise the nested Address
                                // renders itself with the mode the flags return for 25.
                                if (featureFlags.isCollapsed()) {
                                    text.append("{..}");
                                } else
                                    subject.appendTo(text, featureFlags.modeFor(25));
                            }
                        }
                    }
                }
            }
        } else
            text.append("..");
        text.append("}");
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(final MessageReader input, final ExtensionRegistry extensionRegistry, final int fieldNumber) throws IOException {

        switch (fieldNumber) {

            default: {
                return super.readField(input, extensionRegistry, fieldNumber);
            }

            case 2: {
                address = (Address) input.readMessage(extensionRegistry);
                return true;
            }

        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

}
