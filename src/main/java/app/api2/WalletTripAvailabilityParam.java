/*
 * Serializes, parses and prints a message with id 1010 carrying a company id, a tariff id and a
 * trip cost, all three required. writeTo sends the message id and then each field in order,
 * throwing MissingFieldException at the first null one. isInitialized checks the same three
 * fields, so a true result means those checks pass. readField restores fields 2 to 4 by id, and
 * appendTo prints them through a LocationFilter with each name starred as required.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;

/**
 * Параметры заказа для проверки, можно ли оплатить его кошельком.
 */
public final class WalletTripAvailabilityParam implements Message2 {

    public static final int MESSAGE_ID = 1010;

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    public EntityId companyId;
    public EntityId tariffId;
    public Money tripCost;

    @Override
    public void writeTo(MessageWriter dst, boolean mayBeEncrypted, Class<?> cls) throws IOException {
        // Only null or this exact class is accepted; anything else throws before dst is touched.
        if (cls != null && !cls.equals(WalletTripAvailabilityParam.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(WalletTripAvailabilityParam.class), " does not extends ", String.valueOf(cls)));
        dst.writeInt(1, MESSAGE_ID);
        Class<?> fieldCls = (cls == null || !cls.equals(WalletTripAvailabilityParam.class)) ? cls : null;
        if (fieldCls != null) return;
        if (companyId == null) throw new MissingFieldException("WalletTripAvailabilityParam", "companyId");
        // The declared class, EntityId here and Money for tripCost, is passed only when
        // mayBeEncrypted is true.
        dst.writeMessage(2, mayBeEncrypted, mayBeEncrypted ? EntityId.class : null, companyId);
        // If tariffId is null, the message id and companyId have already gone to dst before this
        // throws; checking isInitialized beforehand avoids such a partial write.
        if (tariffId == null) throw new MissingFieldException("WalletTripAvailabilityParam", "tariffId");
        dst.writeMessage(3, mayBeEncrypted, mayBeEncrypted ? EntityId.class : null, tariffId);
        if (tripCost == null) throw new MissingFieldException("WalletTripAvailabilityParam", "tripCost");
        dst.writeMessage(4, mayBeEncrypted, mayBeEncrypted ? Money.class : null, tripCost);
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mayBeMasked) {
        builder.append("WalletTripAvailabilityParam{");
        // Masking replaces all three fields with .., giving WalletTripAvailabilityParam{..}.
        if (mayBeMasked.isEnabled()) {
            builder.append("..}");
            return;
        }

        var f = new LocationFilter(3, builder, mayBeMasked);
        // The asterisks match the three fields that writeTo and isInitialized require.
        f.appendMessageField(2, "companyId*", this.companyId);
        f.appendMessageField(3, "tariffId*", this.tariffId);
        f.appendMessageField(4, "tripCost*", this.tripCost);
        builder.append("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldId) {
        switch (fieldId) {
            case 2: {
                this.companyId = (EntityId)reader.readMessage(registry);
                return true;
            }
            case 3: {
                this.tariffId = (EntityId)reader.readMessage(registry);
                return true;
            }
            case 4: {
                // A repeated field 4 replaces the earlier cost, so the last one read wins.
                this.tripCost = (Money)reader.readMessage(registry);
                return true;
            }
        }
        // Ids other than 2 to 4 return false and leave the object unchanged.
        return false;
    }

    @Override
    public boolean isInitialized() {
        return this.companyId != null && this.tariffId != null && this.tripCost != null;
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }

}
