package app.messages;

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
 * Server answer (type id 1990) to an app feedback the client sent; success is required and writeTo
 * throws if it is null.
 */
public final class AddAppFeedbackResponse implements Message2 {

    public Boolean success;

    @Override
    public final int getId() {
        return 1990;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        // Only this exact class is accepted as the expected type; any other non-null class fails
        // fast before anything is written.
        if (expectedClass != null && !expectedClass.equals(AddAppFeedbackResponse.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(AddAppFeedbackResponse.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        // The type id goes out as field 1 ahead of the payload, so the payload's own field 1
        // follows it on the same stream.
        writer.writeInt(1, 1990);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(AddAppFeedbackResponse.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        // Unreachable past the check above, since expected is null whenever we get here; the
        // payload is always written.
        if (expected != null) {
            return;
        }

        // A null Boolean cannot be unboxed, so a missing value is reported by field name.
        if (success == null) {
            throw new MissingFieldException("AddAppFeedbackResponse", "success");
        }
        writer.writeBool(1, success);
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("AddAppFeedbackResponse{");

        // When the mode source is enabled, output stops at "..}" and no field values are shown.
        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        final Boolean _success = this.success;

        FeatureFlags ms = modeSource.flagsFor(1);

        if (!ms.isSkipped()) {
            // A trailing asterisk marks a required field in the text output.
            tb.builder.append("success*");
            tb.appendText("=");
            if (ms.isCollapsed()) {
                tb.appendText("{..}");
            } else {
                tb.appendValue(_success);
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
                    success = reader.readBool();
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        // True only once the required flag is set, whether by assignment or by parsing.
        return success != null;
    }

    @Override
    public final String toString() {
        return TextFormatter.format(new MessageDumper(2, this));
    }
}
