/*
 * Message type 7 carrying two required longs, pingTime under tag 2 and time under tag 3, both
 * written as int64. writeTo throws MissingFieldException when either is null, and isInitialized
 * returns false in the same cases. readField fills each field from its tag, and appendFields
 * labels both as required.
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
import app.wire.ParseException;
import java.io.IOException;

public final class Pong implements Message2 {
    public Long pingTime;

    public Long time;

    @Override
    public final int getId() {
        return 7;
    }

    @Override
    public final void writeTo(MessageWriter out0, boolean writeDescr, Class forceClass) throws IOException {
        // Another forceClass throws before the type header is written.
        if (forceClass != null && !forceClass.equals(getClass()))
            throw new RuntimeException(TextFormatter.format(String.valueOf(getClass()), " does not extends ", String.valueOf(forceClass)));
        out0.writeMessageType(1, getId());
        if (forceClass != null && forceClass.equals(getClass()))
            forceClass = null;
        if (forceClass == null) {
            {
                // pingTime is checked and written first, so a null time throws only after tag 2 is
                // already in out0.
                if (pingTime == null)
                    throw new MissingFieldException("Pong", "pingTime");
                out0.writeInt64(2, pingTime);
            }
            {
                if (time == null)
                    throw new MissingFieldException("Pong", "time");
                out0.writeInt64(3, time);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out0, ModeSource out1) {
        out0.appendText("Pong{");
        // An enabled mode source prints only 'Pong{..}'.
        if (out1.isEnabled()) {
            out0.appendText("..}");
            return;
        }
        LocationFilter out2 = new LocationFilter(3, out0, out1);
        // Both labels are starred because both fields are required.
        out2.appendField("pingTime*", 2, this.pingTime);
        out2.appendField("time*", 3, this.time);
        out0.appendText("}");
    }

    @Override
    public final boolean readField(MessageReader in0, ExtensionRegistry reg, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2:
                // A later tag-2 entry overwrites an earlier one, and 0 is stored as a present
                // value, not as missing.
                this.pingTime = in0.readLong();
                return true;
            case 3:
                this.time = in0.readLong();
                return true;
        }
        // Unknown tags return false for the caller to handle.
        return false;
    }

    @Override
    public final boolean isInitialized() {
        // Same two checks as writeTo, so true means writeTo will not throw MissingFieldException.
        if (this.pingTime == null)
            return false;
        if (this.time == null)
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
