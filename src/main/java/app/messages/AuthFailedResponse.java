/*
 * Carries a required error code plus an optional account state, a nested ProfilesAndCompanies
 * message and an update URL string, as message type 132. Enums go on the wire as their int value
 * and come back through explicit switches in readField, which turn unlisted codes into null.
 * isInitialized checks only result, matching the single MissingFieldException in writeTo.
 * appendFields prints the fields in tag order 2, 4, 6, 7.
 */
package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class AuthFailedResponse implements Message2 {
    public ErrorCode result;

    public AccountStatus profileState;

    public ProfilesAndCompanies profilesAndCompanies;

    public String updateUrl;

    @Override
    public final int getId() {
        return 132;
    }

    @Override
    public final void writeTo(MessageWriter out0, boolean writeDescr, Class forceClass) throws IOException {
        // Any forceClass other than this class throws before the type header is written.
        if (forceClass != null && !forceClass.equals(getClass()))
            throw new RuntimeException(TextFormatter.format(String.valueOf(getClass()), " does not extends ", String.valueOf(forceClass)));
        out0.writeMessageType(1, getId());
        if (forceClass != null && forceClass.equals(getClass()))
            forceClass = null;
        if (forceClass == null) {
            {
                // result is the only required field; the optional fields below are simply left out
                // of the output when null.
                if (result == null)
                    throw new MissingFieldException("AuthFailedResponse", "result");
                out0.writeInt32(2, result.value);
            }
            {
                if (profilesAndCompanies != null) {
                    // The class argument is ProfilesAndCompanies only when writeDescr is set,
                    // otherwise null. writeDescr itself is passed on unchanged to the nested
                    // write.
                    out0.writeMessage(4, writeDescr, writeDescr ? ProfilesAndCompanies.class : null, profilesAndCompanies);
                }
            }
            {
                if (updateUrl != null)
                    out0.writeString(6, updateUrl);
            }
            {
                // profileState is declared second but written last, because the stream follows tag
                // order.
                if (profileState != null)
                    out0.writeInt32(7, profileState.value);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out0, ModeSource out1) {
        out0.appendText("AuthFailedResponse{");
        // An enabled mode source collapses the whole message to 'AuthFailedResponse{..}'.
        if (out1.isEnabled()) {
            out0.appendText("..}");
            return;
        }
        LocationFilter out2 = new LocationFilter(3, out0, out1);
        // Only result carries the asterisk, matching the one field writeTo requires.
        out2.appendField("result*", 2, this.result);
        out2.appendMessage(4, "profilesAndCompanies", this.profilesAndCompanies);
        out2.appendString(6, "updateUrl", this.updateUrl);
        out2.appendField("profileState", 7, this.profileState);
        out0.appendText("}");
    }

    @Override
    public final boolean readField(MessageReader in0, ExtensionRegistry reg, int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                // Codes are matched one by one. Code 6, or anything from 8 to 499, is not listed
                // and gives null, yet true is still returned, so the tag counts as consumed.
                switch (in0.readInt()) {
                    case 1:
                        this.result = ErrorCode.NO_REGISTRATION;
                        return true;
                    case 2:
                        this.result = ErrorCode.ALREADY_REGISTERED;
                        return true;
                    case 3:
                        this.result = ErrorCode.AUTH_ACCESS_DENIED;
                        return true;
                    case 4:
                        this.result = ErrorCode.PUBLIC_REGISTRATION_IS_NOT_ALLOWED;
                        return true;
                    case 5:
                        this.result = ErrorCode.PROFILE_ACCESS_DENIED;
                        return true;
                    case 7:
                        this.result = ErrorCode.REDIRECT_TO_ANOTHER_APP;
                        return true;
                    case 500:
                        this.result = ErrorCode.SERVER_ERROR;
                        return true;
                    default:
                        // A null result makes isInitialized return false, so an unrecognised code
                        // shows up there rather than as a read error.
                        this.result = null;
                        return true;
                }
            case 4:
                // The nested message is read with the same registry; the cast throws
                // ClassCastException if the reader returns another type.
                this.profilesAndCompanies = (ProfilesAndCompanies) in0.readMessage(reg);
                return true;
            case 6:
                this.updateUrl = in0.readString();
                return true;
            case 7:
                // Account states use codes -4 to 2. Any other value leaves profileState null,
                // which is allowed because the field is optional.
                switch (in0.readInt()) {
                    case -4:
                        this.profileState = AccountStatus.CLOSE_REQUESTED;
                        return true;
                    case -3:
                        this.profileState = AccountStatus.MIGRATED;
                        return true;
                    case -2:
                        this.profileState = AccountStatus.CLOSED;
                        return true;
                    case -1:
                        this.profileState = AccountStatus.SUSPENDED;
                        return true;
                    case 0:
                        this.profileState = AccountStatus.INVITED;
                        return true;
                    case 1:
                        this.profileState = AccountStatus.NOT_ACTIVATED;
                        return true;
                    case 2:
                        this.profileState = AccountStatus.ACTIVE;
                        return true;
                    default:
                        this.profileState = null;
                        return true;
                }
        }
        // Tags other than 2, 4, 6 and 7 are not consumed here.
        return false;
    }

    @Override
    public final boolean isInitialized() {
        // Only result is checked; profileState, profilesAndCompanies and updateUrl may all be
        // null.
        if (this.result == null)
            return false;
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out0 = new TextBuilder();
        appendFields(out0, ModeSource.MODE_PRIMARY);
        return out0.toString();
    }
}
