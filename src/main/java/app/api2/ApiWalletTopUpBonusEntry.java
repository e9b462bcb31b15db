/*
 * Pairs a required top-up amount with a required bonus amount, both Long, under tags 2 and 3.
 * write throws MissingFieldException for either null value, and readField accepts only tags 2 and
 * 3. hasRequiredFields is true once both are set.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApiWalletTopUpBonusEntry implements Message2 {
    /**
     * Null means unset; unlike a primitive long field, a value of 0 is still written.
     */
    public Long topUpValue;

    public Long bonusValue;

    @Override
    public final int getId() {
        return 1225;
    }

    @Override
    public final void write(MessageWriter writer, boolean writeHeader, Class selectedClass) throws IOException {
        if (selectedClass != null && !selectedClass.equals(ApiWalletTopUpBonusEntry.class))
            throw new RuntimeException(ApiWalletTopUpBonusEntry.class + " does not extends " + selectedClass);
        writer.writeInt(1, 1225);
        if (selectedClass != null && selectedClass.equals(ApiWalletTopUpBonusEntry.class)) selectedClass = null;
        if (selectedClass == null) {
            // A missing top-up throws before anything past the id is written, while a missing
            // bonus throws after tag 2 is already out.
            if (this.topUpValue == null)
                throw new MissingFieldException("ApiWalletTopUpBonusEntry", "topUpValue");
            // Field tags start at 2 here, and readField and print use the same numbers.
            writer.writeLong(2, this.topUpValue);
            if (this.bonusValue == null)
                throw new MissingFieldException("ApiWalletTopUpBonusEntry", "bonusValue");
            writer.writeLong(3, this.bonusValue);
        }
    }

    @Override
    public final void print(TextBuilder cb, ModeSource modeSource) {
        cb.append("ApiWalletTopUpBonusEntry{");
        if (modeSource.isEnabled()) {
            cb.append("..}");
            return;
        }
        final LocationFilter stringFilter = new LocationFilter(3, cb, modeSource);
        stringFilter.appendObjectField("topUpValue*", 2, this.topUpValue);
        stringFilter.appendObjectField("bonusValue*", 3, this.bonusValue);
        cb.append("}");
    }

    @Override
    public final boolean readField(MessageReader m, ExtensionRegistry extensionRegistry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2:
                // Example: a tag 2 carrying 500 sets topUpValue to 500, but hasRequiredFields
                // stays false until a tag 3 arrives too.
                this.topUpValue = m.readLong();
                break;
            case 3:
                this.bonusValue = m.readLong();
                break;
            default:
                // Tag 1 and any other unlisted tag fall here and return false.
                return false;
        }
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.topUpValue != null
                && this.bonusValue != null;
    }

    @Override
    public final String toString() {
        final TextBuilder cb = new TextBuilder();
        print(cb, ModeSource.MODE_PRIMARY);
        return cb.toString();
    }
}
