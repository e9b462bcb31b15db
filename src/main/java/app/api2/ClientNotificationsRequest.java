package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.log.MessageDumper;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.util.Strings;
import java.io.IOException;

/**
 * Request (type id 1991) for the client's notifications from a given offset; the offset is
 * required and writeTo throws if it is null.
 */
public final class ClientNotificationsRequest implements Message2 {

    public Integer offset;

    @Override
    public final int getId() {
        return 1991;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        // Only this exact class is accepted as the expected type; any other non-null class fails
        // fast before anything is written.
        if (expectedClass != null && !expectedClass.equals(ClientNotificationsRequest.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(ClientNotificationsRequest.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        // The type id goes out as field 1 ahead of the payload, so the payload's own field 1
        // follows it on the same stream.
        writer.writeInt(1, 1991);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(ClientNotificationsRequest.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        // Unreachable past the check above, since expected is null whenever we get here; the
        // payload is always written.
        if (expected != null) {
            return;
        }

        // A null Integer cannot be unboxed, so a missing value is reported by field name.
        if (offset == null) {
            throw new MissingFieldException("ClientNotificationsRequest", "offset");
        }
        writer.writeInt32(1, offset);
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("ClientNotificationsRequest{");

        // When the mode source is enabled, output stops at "..}" and no field values are shown.
        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        final Integer _offset = this.offset;

        FeatureFlags ms = modeSource.flagsFor(1);

        if (!ms.isSkipped()) {
            // A trailing asterisk marks a required field in the text output.
            tb.builder.append("offset*");
            tb.appendText("=");
            if (ms.isCollapsed()) {
                tb.appendText("{..}");
            } else {
                tb.appendValue(_offset);
            }
        }

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws ParseException {
        switch (fieldNumber) {
            case 1:
                {
                    // A repeated field 1 replaces the earlier value; the last one read wins.
                    offset = Integer.valueOf(reader.readInt32());
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        // True only once the required offset is set, whether by assignment or by parsing.
        return offset != null;
    }

    @Override
    public final String toString() {
        return TextFormatter.format(new MessageDumper(11, this));
    }
}
