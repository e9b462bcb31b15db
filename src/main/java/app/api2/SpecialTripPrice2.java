package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Wire message 286: the special (fixed) price of a trip under a tariff or an order: the price (2),
 * its currency's ISO code (3), the range the price may move in (4, 5, minor units) and whether it
 * is turned off (6). All are optional.
 */
public final class SpecialTripPrice2 implements Message2 {
    public Long price;
    public String currency;
    public Long minPrice;
    public Long maxPrice;
    public boolean disabled;

    @Override
    public int getId() {
        return 286;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(SpecialTripPrice2.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(SpecialTripPrice2.class), " does not extends ", String.valueOf(declared)));
        }
        writer.writeInt(1, 286);
        if (price != null) {
            writer.writeLong(2, price);
        }
        if (currency != null) {
            writer.writeString(3, currency);
        }
        if (minPrice != null) {
            writer.writeLong(4, minPrice);
        }
        if (maxPrice != null) {
            writer.writeLong(5, maxPrice);
        }
        if (disabled) {
            writer.writeBool(6, true);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                price = reader.readLong();
                return true;
            case 3:
                currency = reader.readString();
                return true;
            case 4:
                minPrice = reader.readLong();
                return true;
            case 5:
                maxPrice = reader.readLong();
                return true;
            case 6:
                disabled = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("SpecialTripPrice2{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(5, builder, mode);
        filter.appendValue("price", 2, price);
        filter.appendStringField(3, "currency", currency);
        filter.appendValue("minPrice", 4, minPrice);
        filter.appendValue("maxPrice", 5, maxPrice);
        filter.appendValue("disabled", 6, disabled);
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.DEFAULT);
        return builder.toString();
    }
}
