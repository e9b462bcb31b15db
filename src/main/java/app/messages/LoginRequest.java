/*
 * Login request message, type id 146, carrying four EntityId references on fields 1 to 4, a
 * resendAllData flag on field 10 and an optional Location2 on field 20. Only authPermitId and
 * resendAllData are required: isInitialized checks both, writeTo throws MissingFieldException when
 * either is null, and appendFieldsTo marks them with an asterisk. readField decodes each id into
 * its field, and a later occurrence of an id replaces an earlier one.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class LoginRequest implements Message2 {
    public EntityId authPermitId;
    public EntityId companyId;
    public EntityId profileId;
    public EntityId sessionId;
    public Boolean resendAllData;
    public Location2 userLocation;

    @Override
    public final boolean isInitialized() {
        // The three other EntityId fields and userLocation may be null.
        return authPermitId != null && resendAllData != null;
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("LoginRequest{");

        if(modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        locationFilter.appendMessageField(1, "authPermitId*", authPermitId);
        locationFilter.appendMessageField(2, "companyId", companyId);
        locationFilter.appendMessageField(3, "profileId", profileId);
        locationFilter.appendMessageField(4, "sessionId", sessionId);
        // Field numbers jump from 4 to 10 and 20; the printer is given the same numbers that
        // writeTo and readField use.
        locationFilter.appendObjectField("resendAllData*", 10, resendAllData);
        locationFilter.appendMessageField(20, "userLocation", userLocation);

        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 146;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean serializeNestedTypes, Class cls) throws IOException {
        if(cls != null && !cls.equals(LoginRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(LoginRequest.class), " does not extends ", String.valueOf(cls)));
        }

        messageWriter.writeHeader(1, 146);

        if(cls != null && cls.equals(LoginRequest.class))
            cls = null;

        if(cls != null)
            return;

        EntityId authPermitId = this.authPermitId;

        // authPermitId is checked before anything but the header is written, so a missing one
        // stops the write right after the header.
        if(authPermitId == null) {
            throw new MissingFieldException("LoginRequest", "authPermitId");
        }

        // Nested messages are written with EntityId.class as their type only when
        // serializeNestedTypes is true, and with null otherwise.
        messageWriter.writeMessage(1, serializeNestedTypes, !serializeNestedTypes ? null : EntityId.class, authPermitId);

        EntityId companyId = this.companyId;

        // Optional references are skipped entirely when null, so readers see no field 2, 3 or 4
        // for them.
        if(companyId != null) {
            messageWriter.writeMessage(2, serializeNestedTypes, !serializeNestedTypes ? null : EntityId.class, companyId);
        }

        EntityId profileId = this.profileId;

        if(profileId != null) {
            messageWriter.writeMessage(3, serializeNestedTypes, !serializeNestedTypes ? null : EntityId.class, profileId);
        }

        EntityId sessionId = this.sessionId;

        if(sessionId != null) {
            messageWriter.writeMessage(4, serializeNestedTypes, !serializeNestedTypes ? null : EntityId.class, sessionId);
        }

        Boolean resendAllData = this.resendAllData;

        // resendAllData is checked only after fields 1 to 4 are written, so a null flag throws
        // partway through the message.
        if(resendAllData == null) {
            throw new MissingFieldException("LoginRequest", "resendAllData");
        }

        messageWriter.writeBool(10, resendAllData);

        Location2 userLocation = this.userLocation;

        if(userLocation != null) {
            messageWriter.writeMessage(20, serializeNestedTypes, !serializeNestedTypes ? null : Location2.class, userLocation);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry extensionRegistry, int id) throws ParseException {
        switch(id) {
            case 1: {
                // Each id overwrites its field; if id 1 appears twice, the second EntityId
                // replaces the first.
                authPermitId = (EntityId)reader.readMessage(extensionRegistry);
                return true;
            }
            case 2: {
                companyId = (EntityId)reader.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                profileId = (EntityId)reader.readMessage(extensionRegistry);
                return true;
            }
            case 4: {
                sessionId = (EntityId)reader.readMessage(extensionRegistry);
                return true;
            }
            case 10: {
                resendAllData = reader.readBool();
                return true;
            }
            case 20: {
                // userLocation is cast to Location2, the same type writeTo passes as its nested
                // class.
                userLocation = (Location2)reader.readMessage(extensionRegistry);
                return true;
            }
            default: {
                // Unknown ids return false and leave the fields untouched.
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
