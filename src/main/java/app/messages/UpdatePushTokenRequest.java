/*
 * Carries one required push token string in the tagged wire format. writeTo stamps type number
 * 142, then writes the token, throwing MissingFieldException when it is null. readField restores
 * the token, and isInitialized reports whether it is set.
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

public final class UpdatePushTokenRequest implements Message2 {

    public String pushToken;

    public UpdatePushTokenRequest() {
    }

    @Override
    public final int getId() {
        return 142;
    }

    @Override
    public final void writeTo(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        // Only null or this class passes, so afterwards optionFullClass is always null and the
        // token block always runs.
        if (extendsClazz != null && !extendsClazz.equals(UpdatePushTokenRequest.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdatePushTokenRequest.class), " does not extends ", String.valueOf(extendsClazz)));

        output.writeInt32(1, 142);
        Class optionFullClass = extendsClazz;
        if (optionFullClass != null && optionFullClass.equals(UpdatePushTokenRequest.class))
            optionFullClass = null;
        if (optionFullClass == null) {
            // Only null is rejected; an empty string is non-null and is written.
            if (pushToken != null) {
                output.writeString(1, pushToken);
            } else {
                throw new MissingFieldException("UpdatePushTokenRequest", "pushToken");
            }
        }

    }

    @Override
    public final void appendTo(final TextBuilder text, final ModeSource configSource) {
        text.append("UpdatePushTokenRequest{");
        // An enabled mode source prints UpdatePushTokenRequest{..}. Otherwise the token is listed,
        // with a star marking it as required.
        if (!configSource.isEnabled()) {
            //pushToken:String
            new LocationFilter(3, text, configSource).appendStringField(1, "pushToken*", pushToken);
        } else
            text.append("..");
        text.append("}");
    }

    @Override
    public final boolean isInitialized() {
        if (pushToken == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean readField(final MessageReader input, final ExtensionRegistry extensionRegistry, final int fieldNumber) throws IOException {

        // Returns false for every tag but 1. A repeated tag 1 replaces the earlier token.
        switch (fieldNumber) {

            case 1: {
                pushToken = input.readString();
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
