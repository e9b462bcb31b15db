/*
 * Wraps one required Location2 as root message type id 30. writeTo writes the type id, then the
 * location as a nested message under tag 2, and throws MissingFieldException when it is null.
 * readField reads it back, and appendFields prints it under per-field flags taken from the mode.
 */
package app.messages;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import java.io.IOException;

public final class MyLocationNotification implements Message2 {
    public Location2 location;

    /**
     * Stores the given location as is. A null argument gives a message that writeTo rejects.
     */
    public MyLocationNotification(Location2 location) {
        this.location = location;
    }

    public MyLocationNotification() {}

    @Override
    public final int getId() {
        return 30;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        if (base != null && ! base.equals(MyLocationNotification.class)) {
            throw new RuntimeException(MyLocationNotification.class + " does not extends " + base);
        }
        output.writeTypeId(1, 30);
        Class format = null;
        boolean extend = base != null && base.equals(MyLocationNotification.class);
        if (! extend) {
            format = base;
        }
        if (format == null) {
            // Field 'location'.
            Location2 v = this.location;
            if (v != null) {
                // Returning right after the nested write means the throw below is reached only
                // when location is null, and always after the type id was written.
                output.writeMessage(2, cache, cache ? Location2.class : null, v);
                return;
            }
            throw new MissingFieldException("MyLocationNotification", "location");
        }
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("MyLocationNotification{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        Location2 v = this.location;
        // Field 'location'.
        FeatureFlags container = mode.flagsFor(2);
        if ((container.isExcluded()) ||
                (v == null && ! container.includesNulls())) {
        } else {
            // The asterisk marks location as required, matching the check in writeTo.
            out.builder.append("location*");
            out.append("=");
            if (v == null) {
                out.append("null");
            } else {
                // Nested message.
                if (container.isCollapsed()) {
                    out.append("{..}");
                } else {
                    // The nested location prints with the mode that the flags hand out for it.
                    v.appendFields(out, container.modeFor(24));
                }
            }
        }
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) {
        switch (id) {
            case 2: {
                // The cast throws ClassCastException if the nested message read is not a
                // Location2.
                this.location = (Location2) input.readMessage(ext);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Same condition writeTo enforces: the message is complete only with a location.
        return this.location != null;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
