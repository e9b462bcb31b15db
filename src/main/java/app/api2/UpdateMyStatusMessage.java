/*
 * Sends the sender's own status as wire message 601, whose only field is a required DriverStatus
 * under field number 2. writeTo writes its code after the header, and mergeFrom reads it back
 * through DriverStatus.fromCode. appendFields renders the field inline from the flags for field 2.
 * toString renders through Logger2 and MessageDumper instead of calling appendFields.
 */
package app.api2;

import java.io.IOException;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.logging.Logger2;
import app.log.MessageDumper;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class UpdateMyStatusMessage implements Message2 {

    public DriverStatus status;

    @Override public final int getId() {
        return 601;
    }

    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(UpdateMyStatusMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateMyStatusMessage.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 601);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(UpdateMyStatusMessage.class)) || clazz == null) {

            if (status != null) {
                // If status is null, only the header has been written when MissingFieldException
                // is thrown.
                output.writeEnum(2, status.code);
            } else {
                throw new MissingFieldException("UpdateMyStatusMessage", "status");
            }
        }
    }

    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("UpdateMyStatusMessage{");

        if (!modeSource.isEnabled()) {
            DriverStatus driverStatus = this.status;
            FeatureFlags flags = modeSource.flagsFor(2);
            // Only exclusion is checked here, with no test for null. A null status is still
            // printed unless the field is excluded, and it goes to appendValue when the field is
            // not collapsed.
            if (!flags.isExcluded()) {
                output.builder.append("status*");
                output.append("=");
                // When collapsed, the field prints as status*={..}, even though the value is a
                // plain enum.
                if (flags.isCollapsed()) {
                    output.append("{..}");
                } else {
                    output.appendValue(driverStatus);
                }
            }
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) throws ParseException {

        // Returns true only for field number 2, and any other number leaves status as it was.
        switch (field) {
            case 2: {
                status = DriverStatus.fromCode(input.readInt());
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override public final boolean isInitialized() {
        return (status != null);
    }

    @Override public final String toString() {
        // Renders through Logger2 with a MessageDumper built around this instance, instead of
        // through appendFields with ModeSource.MODE_PRIMARY as the other messages do.
        return Logger2.render(new MessageDumper(16, this));
    }
}
