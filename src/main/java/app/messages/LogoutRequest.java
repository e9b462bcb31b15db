/*
 * Message type 143 with two optional EntityId references: authPermitId under tag 1 and sessionId
 * under tag 2. Neither is required, so writeTo itself raises no MissingFieldException,
 * isInitialized always returns true, and an empty request writes only its type header. readField
 * replaces each field with the nested message read for its tag.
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
import java.io.IOException;

public final class LogoutRequest implements Message2 {
    public EntityId authPermitId;

    public EntityId sessionId;

    @Override
    public final int getId() {
        return 143;
    }

    @Override
    public final void writeTo(MessageWriter out0, boolean writeDescr, Class forceClass) throws IOException {
        // Another forceClass throws before anything is written.
        if (forceClass != null && !forceClass.equals(getClass()))
            throw new RuntimeException(TextFormatter.format(String.valueOf(getClass()), " does not extends ", String.valueOf(forceClass)));
        out0.writeMessageType(1, getId());
        if (forceClass != null && forceClass.equals(getClass()))
            forceClass = null;
        if (forceClass == null) {
            {
                if (authPermitId != null) {
                    // The EntityId class is passed only when writeDescr is set; otherwise null is
                    // passed.
                    out0.writeMessage(1, writeDescr, writeDescr ? EntityId.class : null, authPermitId);
                }
            }
            {
                if (sessionId != null) {
                    out0.writeMessage(2, writeDescr, writeDescr ? EntityId.class : null, sessionId);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out0, ModeSource out1) {
        out0.appendText("LogoutRequest{");
        // An enabled mode source shows only 'LogoutRequest{..}'.
        if (out1.isEnabled()) {
            out0.appendText("..}");
            return;
        }
        LocationFilter out2 = new LocationFilter(3, out0, out1);
        // No label is starred, since neither field is required.
        out2.appendMessage(1, "authPermitId", this.authPermitId);
        out2.appendMessage(2, "sessionId", this.sessionId);
        out0.appendText("}");
    }

    @Override
    public final boolean readField(MessageReader in0, ExtensionRegistry reg, int fieldId) {
        switch (fieldId) {
            case 1:
                // A repeated tag replaces the earlier value; the cast throws ClassCastException if
                // the reader returns another type.
                this.authPermitId = (EntityId) in0.readMessage(reg);
                return true;
            case 2:
                this.sessionId = (EntityId) in0.readMessage(reg);
                return true;
        }
        // Tags other than 1 and 2 return false.
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out0 = new TextBuilder();
        appendFields(out0, ModeSource.MODE_PRIMARY);
        return out0.toString();
    }
}
