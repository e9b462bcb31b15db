/*
 * Wraps a single required LogoutType as message type 133, written under tag 2 as its int code.
 * readField decodes codes 1 to 3 and turns any other code into null, which isInitialized then
 * reports as not initialized. appendFields formats the one field by hand using per-tag flags from
 * the mode source. toString formats through Logger2.dump and MessageDumper instead.
 */
package app.messages;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.logging.Logger2;
import app.io.MessageWriter;
import app.log.MessageDumper;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;

public final class LogoutInvocation implements Message2 {
    public LogoutType logoutType;

    @Override
    public final int getId() {
        return 133;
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
            // With no logoutType, the exception comes after the type header is already written.
            if (logoutType == null)
                throw new MissingFieldException("LogoutInvocation", "logoutType");
            out0.writeInt32(2, logoutType.value);
        }
    }

    @Override
    public final void appendFields(TextBuilder out1, ModeSource out2) {
        out1.appendText("LogoutInvocation{");
        if (out2.isEnabled()) {
            out1.appendText("..}");
            return;
        }
        LogoutType field0 = this.logoutType;
        // Flags are looked up by tag 2, the same tag used on the wire.
        FeatureFlags flags0 = out2.flagsFor(2);
        // A hidden field is left out entirely, giving 'LogoutInvocation{}'; a collapsed one shows
        // the label followed by '{..}' in place of the value.
        if (!flags0.isHidden()) {
            // The label goes straight into the underlying builder rather than through appendText.
            out1.builder.append("logoutType*");
            out1.appendText("=");
            if (flags0.isCollapsed()) {
                out1.appendText("{..}");
            } else {
                out1.appendValue(field0);
            }
        }
        out1.appendText("}");
    }

    @Override
    public final boolean readField(MessageReader in0, ExtensionRegistry reg, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2:
                // Code 2, for instance, gives CLOSE_SESSION; an unlisted code such as 4 sets null
                // and still returns true.
                switch (in0.readInt()) {
                    case 1:
                        this.logoutType = LogoutType.EXIT;
                        return true;
                    case 2:
                        this.logoutType = LogoutType.CLOSE_SESSION;
                        return true;
                    case 3:
                        this.logoutType = LogoutType.CLOSE_AUTH;
                        return true;
                    default:
                        this.logoutType = null;
                        return true;
                }
        }
        return false;
    }

    @Override
    public final boolean isInitialized() {
        if (this.logoutType == null)
            return false;
        return true;
    }

    @Override
    public final String toString() {
        // Unlike the other messages here, it does not build the text through appendFields with
        // MODE_PRIMARY.
        return Logger2.dump(new MessageDumper(5, this));
    }

    /**
     * Leaves logoutType null until readField or a direct assignment sets it.
     */
    public LogoutInvocation() {
    }

    /**
     * Sets the required field up front, so writeTo will not throw MissingFieldException for it
     * unless par0 is null.
     */
    public LogoutInvocation(LogoutType par0) {
        this.logoutType = par0;
    }
}
