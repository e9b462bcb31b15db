/*
 * Reports whether a passenger's order update succeeded, as a wire message with type id 306; the
 * result is a required Boolean under field 2. writeTo throws MissingFieldException when success is
 * null, mergeField sets it from field 2, and isInitialized checks it. appendFieldsTo prints the
 * flag by hand using the flags for field 2. toString goes through Logger2.render with a
 * MessageDumper instead of a TextBuilder.
 */
package app.api2;

import java.io.IOException;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.log.MessageDumper;
import app.proto.ExtensionRegistry;
import app.logging.Logger2;

public final class UpdateOrderPassengerResponse implements Message2 {
    public Boolean success;

    @Override
    public final int getId() {
        return 306;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateOrderPassengerResponse.class)) {
            writer.writeTypeId(1, 306);
            if ((cls != null && cls.equals(UpdateOrderPassengerResponse.class)) || cls == null) {
                cls = null;
            }
            if (cls == null) {
                Boolean bool = this.success;
                if (bool != null) {
                    writer.writeBoolean(2, bool);
                    return;
                }
                throw new MissingFieldException("UpdateOrderPassengerResponse", "success");
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateOrderPassengerResponse.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("UpdateOrderPassengerResponse{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        Boolean obj = this.success;
        FeatureFlags flags = mode.flagsFor(2);
        // There is no null check here, unlike the hand-printed message field in
        // SendOrderChatMessageResponse. Success is printed whenever it is not hidden, so a null
        // value reaches appendValue as it is.
        if (!flags.isHidden()) {
            textBuilder.buffer.append("success*");
            textBuilder.append("=");
            // A collapsed field shows {..} in place of the value.
            if (flags.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                textBuilder.appendValue(obj);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int num) throws ParseException {
        if (num != 2) {
            return false;
        }
        this.success = reader.readBoolean();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public final String toString() {
        // Rendering goes through Logger2 rather than through appendFieldsTo with MODE_PRIMARY,
        // which the other toString methods here use.
        return Logger2.render(new MessageDumper(17, this));
    }
}
