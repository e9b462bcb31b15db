/*
 * Reports the outcome of a credit transfer as message type 415 holding one required status.
 * writeTo sends the status code as an int in field 2, and mergeField maps that int back to a
 * constant. appendFields prints the status directly through the builder rather than through a
 * field appender. toString goes through a message dumper instead of appendFields.
 */
package app.api2;

import app.strings.TextFormatter;
import app.log.MessageDumper;
import app.io.MessageWriter;
import app.logging.Logger2;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.format.TextBuilder;
import java.io.IOException;

public final class SendCreditResponse implements Message2 {
    @Override
    public final int getId() {
        return 415;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean field_val, Class class_val) throws IOException {
        //noinspection ConstantConditions,rawtypes
        if ((class_val != null) && !SendCreditResponse.class.equals(class_val)) {
            // Rejects any target class other than null or this one, naming both in the message.
            throw new RuntimeException(TextFormatter.concat(String.valueOf(SendCreditResponse.class), " does not extends ", String.valueOf(class_val)));
        }
        writer.writeTypeId(1, getId());
        if (class_val != null && class_val.equals(SendCreditResponse.class)) {
            class_val = null;
        }
        if (class_val == null) {
            final SendCreditStatus status = this.status;
            if (status == null) {
                // The exception names the field sendCreditStatus, matching the printed label,
                // rather than the Java field name status.
                throw new MissingFieldException("SendCreditResponse", "sendCreditStatus");
            }
            // The constant's code, not its ordinal, is what goes on the wire.
            writer.writeInt(2, status.code);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode_src) {
        builder.append("SendCreditResponse{");
        if (mode_src.isEnabled()) {
            builder.append("..}");
            return;
        }
        var _status = this.status;
        // The display flags for field 2 choose between leaving the field out, printing {..} in its
        // place, or printing the value itself.
        var flag = mode_src.flagsFor(2);
        if (!flag.isHidden()) {
            builder.sb.append("sendCreditStatus*");
            builder.append("=");
            if (flag.isCollapsed()) {
                builder.append("{..}");
            } else {
                builder.appendValue(_status);
            }
        }
        builder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extreg, int field_num) throws ParseException {
        if (field_num == 2) {
            // Codes 0 to 4 are mapped by hand to the constants whose code fields hold those
            // numbers. Any other int sets status to null but still returns true, so isInitialized
            // then reports false.
            int tt = reader.readInt();
            switch (tt) {
                case 0:
                    status = SendCreditStatus.SUCCESS;
                    break;
                case 1:
                    status = SendCreditStatus.FAILED_UNKNOWN;
                    break;
                case 2:
                    status = SendCreditStatus.INSUFFICIENT_FUNDS;
                    break;
                case 3:
                    status = SendCreditStatus.TRANSFER_FORBIDDEN_BY_COMPANY;
                    break;
                case 4:
                    status = SendCreditStatus.RECIPIENT_NOT_FOUND;
                    break;
                default:
                    status = null;
                    break;
            }
            return true;
        } else {
            return false;
        }
    }

    public SendCreditStatus status;

    @Override
    public final boolean isInitialized() {
        return (status != null);
    }

    @Override
    public final String toString() {
        return Logger2.toText(new MessageDumper(14, this));
    }
}
