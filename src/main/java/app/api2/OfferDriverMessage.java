/*
 * Serializes, parses and prints an offer message with id 289 that links three EntityId values, an
 * AcceptanceStatus and an expiry time. The four reference fields are required: writeTo throws
 * MissingFieldException on the first null one in field order. isInitialized tests the same four
 * fields, so a true result means writeTo's checks pass. expiresAt is optional and uses 0 as unset.
 * readField maps field ids 1 to 5 back onto the fields, and appendTo prints them through a
 * LocationFilter with an asterisk on each required name.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import app.format.TextBuilder;

public final class OfferDriverMessage implements Message2 {

    public static final int MESSAGE_ID = 289;

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    public EntityId offerId;
    public EntityId orderId;
    public EntityId driverId;
    public AcceptanceStatus driverAcceptance;
    public long expiresAt;

    @Override
    public void writeTo(MessageWriter dst, boolean mayBeEncrypted, Class<?> cls) throws IOException {
        // Any class other than null or OfferDriverMessage itself is rejected before writing
        // starts.
        if (cls != null && !cls.equals(OfferDriverMessage.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(OfferDriverMessage.class), " does not extends ", String.valueOf(cls)));
        dst.writeInt(1, MESSAGE_ID);
        Class<?> fieldCls = (cls == null || !cls.equals(OfferDriverMessage.class)) ? cls : null;
        if (fieldCls != null) return;
        if (offerId == null) throw new MissingFieldException("OfferDriverMessage", "offerId");
        // Each nested id is given its declared class only when mayBeEncrypted is true; otherwise
        // null is passed.
        dst.writeMessage(1, mayBeEncrypted, mayBeEncrypted ? EntityId.class : null, offerId);
        // Checks and writes alternate, so with orderId null the message id and offerId have
        // already been passed to dst when this throws.
        if (orderId == null) throw new MissingFieldException("OfferDriverMessage", "orderId");
        dst.writeMessage(2, mayBeEncrypted, mayBeEncrypted ? EntityId.class : null, orderId);
        if (driverId == null) throw new MissingFieldException("OfferDriverMessage", "driverId");
        dst.writeMessage(3, mayBeEncrypted, mayBeEncrypted ? EntityId.class : null, driverId);
        if (driverAcceptance == null) throw new MissingFieldException("OfferDriverMessage", "driverAcceptance");
        // The enum travels as its int value and is read back through AcceptanceStatus.fromValue.
        dst.writeEnum(4, driverAcceptance.value);
        // An expiry of 0 is not written and reads back as the default 0.
        if (expiresAt != 0L) dst.writeLong(5, this.expiresAt);
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mayBeMasked) {
        builder.append("OfferDriverMessage{");
        if (mayBeMasked.isEnabled()) {
            builder.append("..}");
            return;
        }

        var f = new LocationFilter(3, builder, mayBeMasked);
        f.appendMessageField(1, "offerId*", this.offerId);
        f.appendMessageField(2, "orderId*", this.orderId);
        f.appendMessageField(3, "driverId*", this.driverId);
        // The asterisks match exactly the four fields that writeTo and isInitialized require.
        f.appendObjectField("driverAcceptance*", 4, this.driverAcceptance);
        f.appendObjectField("expiresAt", 5, this.expiresAt);
        builder.append("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 1: {
                this.offerId = (EntityId)reader.readMessage(registry);
                return true;
            }
            case 2: {
                this.orderId = (EntityId)reader.readMessage(registry);
                return true;
            }
            case 3: {
                this.driverId = (EntityId)reader.readMessage(registry);
                return true;
            }
            case 4: {
                this.driverAcceptance = AcceptanceStatus.fromValue(reader.readInt());
                return true;
            }
            case 5: {
                this.expiresAt = reader.readLong();
                return true;
            }
        }
        // Any id outside 1 to 5 returns false so the caller can skip it.
        return false;
    }

    @Override
    public boolean isInitialized() {
        return this.offerId != null && this.orderId != null && this.driverId != null && this.driverAcceptance != null;
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }

}
