/*
 * Message type 155 pairing a profile EntityId under tag 4 and a company EntityId under tag 5 with
 * a name string under tag 6, all three required. writeTo checks and writes them in that tag order,
 * and readField fills one field per tag. isInitialized reports whether all three are set.
 * getSecondaryKey exposes profileId to outside code.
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

public final class ProfileAndCompany implements Message2 {
    public EntityId companyId;

    public String name;

    public EntityId profileId;

    @Override
    public final int getId() {
        return 155;
    }

    @Override
    public final void writeTo(MessageWriter out0, boolean writeDescr, Class forceClass) throws IOException {
        // A forceClass other than this class throws before the type header is written.
        if (forceClass != null && !forceClass.equals(getClass()))
            throw new RuntimeException(TextFormatter.format(String.valueOf(getClass()), " does not extends ", String.valueOf(forceClass)));
        out0.writeMessageType(1, getId());
        if (forceClass != null && forceClass.equals(getClass()))
            forceClass = null;
        if (forceClass == null) {
            {
                // Checks run in tag order, so a null name throws after both ids are already
                // written.
                if (profileId == null)
                    throw new MissingFieldException("ProfileAndCompany", "profileId");
                // Nested ids carry the EntityId class only when writeDescr is set.
                out0.writeMessage(4, writeDescr, writeDescr ? EntityId.class : null, profileId);
            }
            {
                if (companyId == null)
                    throw new MissingFieldException("ProfileAndCompany", "companyId");
                out0.writeMessage(5, writeDescr, writeDescr ? EntityId.class : null, companyId);
            }
            {
                if (name == null)
                    throw new MissingFieldException("ProfileAndCompany", "name");
                out0.writeString(6, name);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out0, ModeSource out1) {
        out0.appendText("ProfileAndCompany{");
        // An enabled mode source prints only 'ProfileAndCompany{..}'.
        if (out1.isEnabled()) {
            out0.appendText("..}");
            return;
        }
        LocationFilter out2 = new LocationFilter(3, out0, out1);
        // All three labels are starred, matching the fields writeTo requires.
        out2.appendMessage(4, "profileId*", this.profileId);
        out2.appendMessage(5, "companyId*", this.companyId);
        out2.appendString(6, "name*", this.name);
        out0.appendText("}");
    }

    @Override
    public final boolean readField(MessageReader in0, ExtensionRegistry reg, int fieldId) throws IOException {
        // Tags here start at 4; tags 1 to 3 and anything above 6 return false.
        switch (fieldId) {
            case 4:
                // The cast throws ClassCastException if the reader returns a type other than
                // EntityId; a repeated tag replaces the earlier id.
                this.profileId = (EntityId) in0.readMessage(reg);
                return true;
            case 5:
                this.companyId = (EntityId) in0.readMessage(reg);
                return true;
            case 6:
                this.name = in0.readString();
                return true;
        }
        return false;
    }

    @Override
    public final boolean isInitialized() {
        // Same three checks as writeTo, so true means writeTo will not throw
        // MissingFieldException.
        if (this.profileId == null)
            return false;
        if (this.companyId == null)
            return false;
        if (this.name == null)
            return false;
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out0 = new TextBuilder();
        appendFields(out0, ModeSource.MODE_PRIMARY);
        return out0.toString();
    }

    /** The profile id, which orders entries of equal name (the profile list sorts by name, then by this). */
    public final EntityId getSecondaryKey() {
        // Null until tag 4 is read or profileId is assigned.
        return profileId;
    }
}
