/*
 * Carries one required flag, enable, as message 516. The flag is boxed so that null can mean it
 * was never set: writeTo and isInitialized treat null as missing. Unlike the other messages, it
 * builds its debug text by hand from the feature flags for field 2. toString goes through
 * Logger2's dumper instead of appendDebugString.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.log.MessageDumper;
import app.logging.Logger2;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;

public final class ViewRadarMessage implements Message2 {
    public Boolean enable;

    @Override
    public int getId() {
        return 516;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean injectClassName, Class prefix) throws IOException {
        if (prefix != null && !prefix.equals(ViewRadarMessage.class)) {
            throw new RuntimeException(ViewRadarMessage.class + " does not extends " + prefix);
        }
        writer.writeTag(1, 516);
        Class<? extends Message2> mySuffix = prefix != null && prefix.equals(ViewRadarMessage.class) ? null : prefix;
        if (mySuffix != null) {
            return;
        }
        if (this.enable == null) {
            throw new MissingFieldException("ViewRadarMessage", "enable");
        }
        // The value is unboxed for the writer. The null check above is what keeps this from
        // throwing NullPointerException.
        writer.writeBool(2, this.enable);
    }

    @Override
    public void appendDebugString(TextBuilder sb, ModeSource modeSource) {
        sb.append("ViewRadarMessage{");
        if (modeSource.isEnabled()) {
            sb.append("..}");
            return;
        }
        Boolean v = this.enable;
        // Flags are looked up by the wire field number, 2.
        FeatureFlags flags = modeSource.flagsFor(2);
        // hidden fields are skipped, collapsed ones print a placeholder instead of the value
        if (!flags.isHidden()) {
            // The label goes straight onto the underlying builder, and the asterisk marks the
            // field as required, as in the other messages.
            sb.builder.append("enable*");
            sb.append("=");
            if (flags.isCollapsed()) {
                sb.append("{..}");
            } else {
                sb.appendValue(v);
            }
        }
        sb.append("}");
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2:
                // If field 2 arrives more than once, the last value read wins.
                this.enable = Boolean.valueOf(reader.readBool());
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.enable != null;
    }

    @Override
    public String toString() {
        // The number 19 is passed unchanged to MessageDumper, together with this message.
        return Logger2.dump(new MessageDumper(19, this));
    }
}
