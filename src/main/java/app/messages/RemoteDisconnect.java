/*
 * Disconnect notice carrying a reset flag and an optional trace string, as root message type id
 * 129. writeTo writes the type id, then the flag under tag 2 only when it is true, then the trace
 * under tag 3 when it is non-null. readField sets each field from its tag.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.text.LocationFilter;
import app.io.MessageWriter;
import java.io.IOException;

public final class RemoteDisconnect implements Message2 {
    /**
     * False is never written, so a missing tag 2 and false read back the same.
     */
    public boolean reset;

    public String trace;

    @Override
    public final int getId() {
        return 129;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        if (base != null && ! base.equals(RemoteDisconnect.class)) {
            // There is no parent message, so any non-null base other than this class throws.
            throw new RuntimeException(RemoteDisconnect.class + " does not extends " + base);
        }
        output.writeTypeId(1, 129);
        Class format = null;
        boolean extend = base != null && base.equals(RemoteDisconnect.class);
        // Traced case by case, format stays null for both a null base and this class as base, so
        // the fields below are always written.
        if (! extend) {
            format = base;
        }
        if (format == null) {
            // Field 'reset'.
            boolean v1 = this.reset;
            // Only true is written; for example, reset = false produces no tag-2 entry at all.
            if (v1) {
                output.writeBool(2, v1);
            }
            // Field 'trace'.
            String st2 = this.trace;
            // A null trace is omitted and reads back as null.
            if (st2 != null) {
                output.writeString(3, st2);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("RemoteDisconnect{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, out, mode);
        filter.appendField("reset", 2, this.reset);
        filter.appendString(3, "trace", this.trace);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) throws IOException {
        switch (id) {
            case 2: {
                this.reset = input.readBool();
                break;
            }
            case 3: {
                this.trace = input.readString();
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Neither field is required.
        return (true);
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
