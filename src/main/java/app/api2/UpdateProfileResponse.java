/*
 * Carries the outcome of a profile update as message type 139: a single required UpdateResult in
 * field 3. writeTo sends the enum's code, and mergeFrom maps the received integer back by hand, so
 * an unrecognised code yields null and isInitialized becomes false. toString goes through
 * MessageDumper and Logger2 rather than calling appendTo directly.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.log.MessageDumper;
import app.logging.Logger2;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class UpdateProfileResponse implements Message2 {

    public UpdateResult result;

    @Override
    public final int getId() {
        return 139;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateProfileResponse.class)) {
            messageWriter.writeInt(1, 139);
            if ((cls != null && cls.equals(UpdateProfileResponse.class) ? null : cls) == null) {
                UpdateResult updateResult = this.result;
                if (updateResult != null) {
                    // Writes result.code, while mergeFrom matches the fixed numbers 0, 1, 2 and
                    // 100.
                    messageWriter.writeEnum(3, updateResult.code);
                } else {
                    throw new MissingFieldException("UpdateProfileResponse", "result");
                }
            }
        } else {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateProfileResponse.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("UpdateProfileResponse{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        UpdateResult updateResult = this.result;
        FeatureFlags flagsFor = modeSource.flagsFor(3);
        // Prints the field whenever the flags do not hide it, whatever result holds. Collapsed
        // mode replaces the value with {..}.
        if (!flagsFor.isHidden()) {
            textBuilder.builder.append("result*");
            textBuilder.append("=");
            if (flagsFor.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                textBuilder.appendValue(updateResult);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws ParseException {
        if (i != 3) {
            return false;
        }
        // For example, 100 gives REQUEST_FAILED, 2 gives INVALID_CAR_MODEL, and 5 gives null.
        int j = messageReader.readInt();
        if (j == 0) {
            this.result = UpdateResult.UPDATED;
        } else if (j == 1) {
            this.result = UpdateResult.NOT_ALLOWED;
        } else if (j == 2) {
            this.result = UpdateResult.INVALID_CAR_MODEL;
        } else if (j != 100) {
            // A null result here makes isInitialized false, and writeTo throws
            // MissingFieldException until result is set.
            this.result = null;
        } else {
            this.result = UpdateResult.REQUEST_FAILED;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.result != null;
    }

    @Override
    public final String toString() {
        // Renders through Logger2 and a MessageDumper of this message, instead of appendTo with
        // MODE_PRIMARY as the other types here do.
        return Logger2.render(new MessageDumper(18, this));
    }
}
