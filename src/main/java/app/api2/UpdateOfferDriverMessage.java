package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

/**
 * Message 609, how an offer ended for one driver: offerId, driverId and outcome are required. The
 * outcome has no wire code of its own, so it travels as its ordinal plus one.
 */
public final class UpdateOfferDriverMessage implements Message2 {
    public EntityId offerId;
    public EntityId driverId;
    public OfferOutcome outcome;

    @Override
    public final int getId() {
        return 609;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(UpdateOfferDriverMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateOfferDriverMessage.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt(1, 609);
        if (this.offerId == null) {
            throw new MissingFieldException("UpdateOfferDriverMessage", "offerId");
        }
        writer.writeMessage(2, typed, typed ? EntityId.class : null, this.offerId);
        if (this.driverId == null) {
            throw new MissingFieldException("UpdateOfferDriverMessage", "driverId");
        }
        writer.writeMessage(3, typed, typed ? EntityId.class : null, this.driverId);
        if (this.outcome == null) {
            throw new MissingFieldException("UpdateOfferDriverMessage", "outcome");
        }
        writer.writeEnum(4, this.outcome.ordinal() + 1);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.offerId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                this.driverId = (EntityId) reader.readMessage(registry);
                return true;
            case 4:
                int value = reader.readEnum();
                OfferOutcome[] outcomes = OfferOutcome.values();
                // An unknown value clears the outcome, so the message reads as not initialized.
                this.outcome = value >= 1 && value <= outcomes.length ? outcomes[value - 1] : null;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.offerId != null && this.driverId != null && this.outcome != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("UpdateOfferDriverMessage{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageField(2, "offerId*", this.offerId);
        printer.appendMessageField(3, "driverId*", this.driverId);
        printer.appendObjectField("outcome*", 4, this.outcome);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
