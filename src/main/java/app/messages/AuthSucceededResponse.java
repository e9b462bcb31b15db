/*
 * Carries the reply sent after a successful authentication and converts it to and from the wire
 * format shared by Message2 types. writeTo emits the type id 131 and then each set field under its
 * field number, throwing when result or sessionId is missing. mergeFrom is called once per
 * incoming field number and fills the matching field, appending to documents when that field
 * repeats. isInitialized checks the same two required fields, and appendTo and toString render a
 * readable form in which required fields are marked by an asterisk.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class AuthSucceededResponse implements Message2 {
    public EntityId companyId;
    /**
     * Raw list of ProfileDocument entries; writeTo casts each element, so an element of any other
     * type fails with ClassCastException. It stays null until the first field 12 is merged.
     */
    public ArrayList documents;
    public AccountInfo account;
    public ProfileRestriction restriction;
    public EntityId authPermitId;
    /**
     * Required; it is written and printed under the name result as field 2. mergeFrom leaves it
     * null for any number other than 1 or 2, which makes isInitialized return false.
     */
    public AuthResult msg;
    /**
     * Required; writeTo throws MissingFieldException when it is null.
     */
    public EntityId sessionId;
    public User user;
    public Message2 extra;
    public Message2 config;
    public ProfileProperties properties;
    public AccountStatus profileState;
    public EntityId profileId;

    @Override
    public final int getId() {
        // Fixed type id, which writeTo also writes before any field.
        return 131;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // Only a null target class or this exact class is accepted; any other class fails before
        // anything is written.
        if (cls != null && !cls.equals(AuthSucceededResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(AuthSucceededResponse.class), " does not extends ", String.valueOf(cls)));
        }
        // The type id goes out before any field, so a later MissingFieldException leaves the
        // writer holding partial output.
        messageWriter.writeInt(1, 131);
        // After the check above, cls is either null or this class, so clearing it here makes every
        // following cls == null block run.
        if (cls != null) {
            if (cls.equals(AuthSucceededResponse.class)) {
                cls = null;
            }
        }
        if (cls == null) {
            EntityId entityId = this.authPermitId;
            if (entityId != null) {
                // When z is true the declared class is passed along with the value; otherwise null
                // is passed.
                messageWriter.writeMessage(1, z, z ? EntityId.class : null, entityId);
            }
            AuthResult authResult = this.msg;
            if (authResult != null) {
                messageWriter.writeEnum(2, authResult.value);
            } else {
                // Thrown after authPermitId may already have been written.
                throw new MissingFieldException("AuthSucceededResponse", "result");
            }
        }
        if (cls == null) {
            EntityId entityId2 = this.sessionId;
            if (entityId2 != null) {
                messageWriter.writeMessage(4, z, z ? EntityId.class : null, entityId2);
            } else {
                throw new MissingFieldException("AuthSucceededResponse", "sessionId");
            }
        }
        if (cls == null) {
            User userValue = this.user;
            if (userValue != null) {
                // Unlike the id fields, user, extra, config and properties pass no class even when
                // z is true.
                messageWriter.writeMessage(5, z, null, userValue);
            }
        }
        if (cls == null) {
            Message2 message2 = this.extra;
            if (message2 != null) {
                messageWriter.writeMessage(6, z, null, message2);
            }
        }
        if (cls == null) {
            Message2 message22 = this.config;
            if (message22 != null) {
                messageWriter.writeMessage(7, z, null, message22);
            }
        }
        if (cls == null) {
            ProfileProperties profileProperties = this.properties;
            if (profileProperties != null) {
                messageWriter.writeMessage(8, z, null, profileProperties);
            }
        }
        if (cls == null) {
            AccountStatus accountStatus = this.profileState;
            if (accountStatus != null) {
                messageWriter.writeEnum(9, accountStatus.value);
            }
        }
        if (cls == null) {
            EntityId entityId3 = this.profileId;
            if (entityId3 != null) {
                messageWriter.writeMessage(10, z, z ? EntityId.class : null, entityId3);
            }
        }
        if (cls == null) {
            EntityId entityId4 = this.companyId;
            if (entityId4 != null) {
                messageWriter.writeMessage(11, z, !z ? null : EntityId.class, entityId4);
            }
        }
        if (cls == null) {
            ArrayList arrayList = this.documents;
            if (arrayList != null) {
                int size = arrayList.size();
                // Each element becomes its own field 12 entry, in list order, and an empty list
                // writes nothing; for example, a list of two documents writes field 12 twice.
                for (int i = 0; i < size; i++) {
                    ProfileDocument profileDocument = (ProfileDocument) arrayList.get(i);
                    messageWriter.writeMessage(12, z, z ? ProfileDocument.class : null, profileDocument);
                }
            }
        }
        if (cls == null) {
            AccountInfo accountValue = this.account;
            if (accountValue != null) {
                messageWriter.writeMessage(13, z, z ? AccountInfo.class : null, accountValue);
            }
        }
        if (cls == null) {
            ProfileRestriction profileRestriction = this.restriction;
            if (profileRestriction != null) {
                messageWriter.writeMessage(14, z, z ? ProfileRestriction.class : null, profileRestriction);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("AuthSucceededResponse{");
        // When the mode is enabled, only the class name and '..}' are printed and no field values
        // appear.
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // Required fields carry a trailing asterisk in their labels, matching the checks in
        // writeTo and isInitialized.
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        locationFilter.appendMessageField(1, "authPermitId", this.authPermitId);
        locationFilter.appendObjectField("result*", 2, this.msg);
        locationFilter.appendMessageField(4, "sessionId*", this.sessionId);
        locationFilter.appendMessageField(5, "user", this.user);
        locationFilter.appendMessageField(6, "extra", this.extra);
        locationFilter.appendMessageField(7, "config", this.config);
        locationFilter.appendMessageField(8, "properties", this.properties);
        locationFilter.appendObjectField("profileState", 9, this.profileState);
        locationFilter.appendMessageField(10, "profileId", this.profileId);
        locationFilter.appendMessageField(11, "companyId", this.companyId);
        locationFilter.appendMessageListField(12, "documents", this.documents);
        locationFilter.appendMessageField(13, "account", this.account);
        locationFilter.appendMessageField(14, "restriction", this.restriction);
        textBuilder.append("}");
    }

    @Override
    public final boolean isInitialized() {
        // Mirrors the two fields writeTo refuses to omit; the optional fields are not checked.
        if (this.msg == null || this.sessionId == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws ParseException {
        AccountStatus accountStatus;
        AuthResult authResult;
        switch (i) {
            case 1:
                this.authPermitId = (EntityId) messageReader.readMessage(extensionRegistry);
                return true;
            case 2:
                // Example: 1 gives CONTINUE, 2 gives RESET, and any other number, such as 5, gives
                // null.
                int j = messageReader.readInt();
                if (j != 1) {
                    if (j != 2) {
                        authResult = null;
                    } else {
                        authResult = AuthResult.RESET;
                    }
                } else {
                    authResult = AuthResult.CONTINUE;
                }
                this.msg = authResult;
                return true;
            case 4:
                this.sessionId = (EntityId) messageReader.readMessage(extensionRegistry);
                return true;
            case 5:
                this.user = (User) messageReader.readMessage(extensionRegistry);
                return true;
            case 6:
                this.extra = messageReader.readMessage(extensionRegistry);
                return true;
            case 7:
                this.config = messageReader.readMessage(extensionRegistry);
                return true;
            case 8:
                this.properties = (ProfileProperties) messageReader.readMessage(extensionRegistry);
                return true;
            case 9:
                // Maps -4 through 2 to a status; any other value, for example 3, stores null and
                // drops any earlier status.
                switch (messageReader.readInt()) {
                    case -4:
                        accountStatus = AccountStatus.CLOSE_REQUESTED;
                        break;
                    case -3:
                        accountStatus = AccountStatus.MIGRATED;
                        break;
                    case -2:
                        accountStatus = AccountStatus.CLOSED;
                        break;
                    case -1:
                        accountStatus = AccountStatus.SUSPENDED;
                        break;
                    case 0:
                        accountStatus = AccountStatus.INVITED;
                        break;
                    case 1:
                        accountStatus = AccountStatus.NOT_ACTIVATED;
                        break;
                    case 2:
                        accountStatus = AccountStatus.ACTIVE;
                        break;
                    default:
                        accountStatus = null;
                        break;
                }
                this.profileState = accountStatus;
                return true;
            case 10:
                this.profileId = (EntityId) messageReader.readMessage(extensionRegistry);
                return true;
            case 11:
                this.companyId = (EntityId) messageReader.readMessage(extensionRegistry);
                return true;
            case 12:
                // The list is created lazily on the first document, so documents stays null if
                // none arrive.
                if (this.documents == null) {
                    this.documents = new ArrayList();
                }
                this.documents.add((ProfileDocument) messageReader.readMessage(extensionRegistry));
                return true;
            case 13:
                this.account = (AccountInfo) messageReader.readMessage(extensionRegistry);
                return true;
            case 14:
                this.restriction = (ProfileRestriction) messageReader.readMessage(extensionRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // Uses the fixed MODE_PRIMARY source, so whether the fields are shown depends on what that
        // source reports from isEnabled.
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
