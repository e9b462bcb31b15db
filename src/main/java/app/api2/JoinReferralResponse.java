package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;

import java.io.IOException;

/**
 * Wire message 312, the answer to JoinReferralRequest: the required status, and on success the
 * referral and coupon ids with the granted amount; on failure the validation error.
 */
public final class JoinReferralResponse implements Message2 {
    public JoinReferralStatus status;
    public EntityId referralId;
    public EntityId couponId;
    public Money amount;
    public String validationError;

    @Override
    public final int getId() {
        return 312;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(JoinReferralResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(JoinReferralResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt32(1, 312);
        if (this.status == null) {
            throw new MissingFieldException("JoinReferralResponse", "status");
        }
        // Enum values go out as ordinal + 1, so 0 stays "absent".
        writer.writeEnum(2, this.status.ordinal() + 1);
        if (this.referralId != null) {
            writer.writeMessage(3, typed, typed ? EntityId.class : null, this.referralId);
        }
        if (this.couponId != null) {
            writer.writeMessage(4, typed, typed ? EntityId.class : null, this.couponId);
        }
        if (this.amount != null) {
            writer.writeMessage(5, typed, typed ? Money.class : null, this.amount);
        }
        if (this.validationError != null) {
            writer.writeString(6, this.validationError);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2: {
                // An unknown value clears the status, so the message reads as not initialized.
                int value = reader.readEnum();
                JoinReferralStatus[] statuses = JoinReferralStatus.values();
                this.status = value >= 1 && value <= statuses.length ? statuses[value - 1] : null;
                return true;
            }
            case 3:
                this.referralId = (EntityId) reader.readMessage(registry);
                return true;
            case 4:
                this.couponId = (EntityId) reader.readMessage(registry);
                return true;
            case 5:
                this.amount = (Money) reader.readMessage(registry);
                return true;
            case 6:
                this.validationError = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.status != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("JoinReferralResponse{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendObjectField("status*", 2, this.status);
        printer.appendMessageField(3, "referralId", this.referralId);
        printer.appendMessageField(4, "couponId", this.couponId);
        printer.appendMessageField(5, "amount", this.amount);
        printer.appendStringField(6, "validationError", this.validationError);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
