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
 * Message 608, an order offered to drivers: offerId and order are required; expiresAt is the time
 * the offer lapses, optional (zero is not sent and reads back as zero).
 */
public final class OfferMessage implements Message2 {
    public EntityId offerId;
    public Order order;
    public long expiresAt;

    @Override
    public final int getId() {
        return 608;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(OfferMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(OfferMessage.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt(1, 608);
        if (this.offerId == null) {
            throw new MissingFieldException("OfferMessage", "offerId");
        }
        writer.writeMessage(2, typed, typed ? EntityId.class : null, this.offerId);
        if (this.order == null) {
            throw new MissingFieldException("OfferMessage", "order");
        }
        writer.writeMessage(3, typed, typed ? Order.class : null, this.order);
        if (this.expiresAt != 0L) {
            writer.writeLong(4, this.expiresAt);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.offerId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                this.order = (Order) reader.readMessage(registry);
                return true;
            case 4:
                this.expiresAt = reader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.offerId != null && this.order != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("OfferMessage{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageField(2, "offerId*", this.offerId);
        printer.appendMessageField(3, "order*", this.order);
        printer.appendObjectField("expiresAt", 4, this.expiresAt);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
