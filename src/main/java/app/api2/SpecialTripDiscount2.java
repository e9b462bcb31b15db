/*
 * Holds a discount as a fixed amount and a percentage, as message 299. Both fields are optional
 * primitives, so isInitialized is always true, and writeTo writes each only when it is non-zero,
 * the amount as field 2 and the percent as field 3. mergeField reads them back, and appendFields
 * prints both, even when zero.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

public final class SpecialTripDiscount2
implements Message2 {
    public long discountAmount;
    /**
     * No range check here; a value of 0.0 is never written and reads back as 0.0, the same as
     * absent.
     */
    public double discountPercent;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 299;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // Any other non-null expectedClass throws before output.
        if (expectedClass != null && !expectedClass.equals(SpecialTripDiscount2.class)) {
            throw new RuntimeException(SpecialTripDiscount2.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 299);
        if (expectedClass != null && expectedClass.equals(SpecialTripDiscount2.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        // For example, amount 0 and percent 10.0 writes only field 3; reading it back gives amount
        // 0 and percent 10.0.
        if (this.discountAmount != 0L) {
            writer.writeLong(2, this.discountAmount);
        }
        // -0.0 equals 0.0 and is skipped too; NaN is written.
        if (this.discountPercent == 0.0) return;
        writer.writeDouble(3, this.discountPercent);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 2: {
                this.discountAmount = reader.readLong();
                break;
            }
            case 3: {
                this.discountPercent = reader.readDouble();
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterModeSource) {
        textBuilder.append("SpecialTripDiscount{");
        // An enabled filter mode prints only the header and ..}.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, filterModeSource);
        locationFilter.appendObjectField("discountAmount", 2, this.discountAmount);
        locationFilter.appendObjectField("discountPercent", 3, this.discountPercent);
        textBuilder.append("}");
    }
}
