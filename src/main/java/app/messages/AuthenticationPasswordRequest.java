/*
 * Serializes, parses and prints one request message with id 136. writeTo emits the id as field 1
 * and then the set fields 2, 4, 5 and 6. mergeField fills the same fields by tag, and describe and
 * toString render them as text. identity is the only required field: writeTo throws without it,
 * and isInitialized reports whether it is set.
 */
package app.messages;

import java.io.IOException;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.io.MessageWriter;

public final class AuthenticationPasswordRequest implements Message2 {
    public EntityId authPermit;
    public DeliveryChannel deliveryChannel;
    public String identity;
    public String reCaptchaToken;

    public AuthenticationPasswordRequest(String identity) {
        this.identity = identity;
    }

    @Override
    public final int getId() {
        return 136;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean typed, Class cls) throws IOException {
        // cls must be null or this class; any other value throws.
        if (cls != null && !cls.equals(AuthenticationPasswordRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(AuthenticationPasswordRequest.class), " does not extends ", String.valueOf(cls)));
        }
        messageWriter.writeInt32(1, 136);
        // After that check cls is null or this class, so resetting it makes the field block below
        // run in both cases.
        if (cls != null && cls.equals(AuthenticationPasswordRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            String identityValue = this.identity;
            if (identityValue != null) {
                // identity is written before the optional fields; if it is null, field 1 has
                // already been written when MissingFieldException is thrown.
                messageWriter.writeString(2, identityValue);
                EntityId entityId = this.authPermit;
                if (entityId != null) {
                    // When typed is true the nested message is written with EntityId.class as its
                    // type; otherwise it is written with none.
                    messageWriter.writeMessage(4, typed, typed ? EntityId.class : null, entityId);
                }
                DeliveryChannel channel = this.deliveryChannel;
                if (channel != null) {
                    messageWriter.writeEnum(5, channel.value);
                }
                String token = this.reCaptchaToken;
                if (token != null) {
                    messageWriter.writeString(6, token);
                    return;
                }
                return;
            }
            throw new MissingFieldException("AuthenticationPasswordRequest", "identity");
        }
    }

    @Override
    public final void describe(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("AuthenticationPasswordRequest{");
        // An enabled mode prints only "AuthenticationPasswordRequest{..}", hiding every field
        // value.
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        // The starred label marks identity, the field that writeTo and isInitialized require;
        // field 5 is printed under the name obsoleteDeliveryChannel.
        locationFilter.appendStringField(2, "identity*", this.identity);
        locationFilter.appendMessageField(4, "authPermitId", this.authPermit);
        locationFilter.appendObjectField("obsoleteDeliveryChannel", 5, this.deliveryChannel);
        locationFilter.appendStringField(6, "reCaptchaToken", this.reCaptchaToken);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int tag) throws IOException {
        // Each known tag reads one value into its field and returns true; any other tag returns
        // false and reads nothing.
        if (tag != 2) {
            if (tag != 4) {
                if (tag != 5) {
                    if (tag != 6) {
                        return false;
                    }
                    this.reCaptchaToken = messageReader.readString();
                    return true;
                }
                this.deliveryChannel = DeliveryChannel.fromValue(messageReader.readInt32());
                return true;
            }
            this.authPermit = (EntityId) messageReader.readMessage(extensionRegistry);
            return true;
        }
        this.identity = messageReader.readString();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.identity != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describe(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    /**
     * Lets an empty instance be created and then filled by mergeField.
     */
    public AuthenticationPasswordRequest() {}
}
