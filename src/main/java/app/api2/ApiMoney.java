/*
 * Holds a money amount, its currency and an optional display string, as message type 1119. Both
 * amount and currency are required. writeTo checks them in that order and throws
 * MissingFieldException naming the first one that is missing, and isInitialized is false unless
 * both are set. The currency travels as its numeric code, and Currency.fromCode turns it back into
 * a Currency on read.
 */
package app.api2;


import api.Currency;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class ApiMoney implements Message2 {

    /**
     * Boxed so that null means "not set", which is distinct from zero. An amount of 0 is still
     * written.
     */
    public Long amount;
    public Currency currency;
    public String formattedName;

    @Override
    public final int getId() {
        return 1119;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiMoney.class)) {
            messageWriter.writeInt(1, 1119);
            if ((cls != null && cls.equals(ApiMoney.class) ? null : cls) == null) {
                Long l = this.amount;
                if (l != null) {
                    messageWriter.writeLong(2, l);
                    Currency currency = this.currency;
                    if (currency != null) {
                        // Writes the enum's code field rather than its ordinal. mergeFrom passes
                        // the int it reads to Currency.fromCode.
                        messageWriter.writeEnum(3, currency.code);
                        String str = this.formattedName;
                        if (str != null) {
                            messageWriter.writeString(4, str);
                        }
                    } else {
                        // Thrown after amount is already written. For example, amount 500 with no
                        // currency leaves the type id and field 2 in the writer before the
                        // exception.
                        throw new MissingFieldException("ApiMoney", "currency");
                    }
                } else {
                    // amount is checked first, so when both fields are missing the exception names
                    // amount.
                    throw new MissingFieldException("ApiMoney", "amount");
                }
            }
        } else {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiMoney.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("ApiMoney{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        // Asterisks mark the two fields that isInitialized requires. formattedName is optional.
        locationFilter.appendValueField("amount*", 2, this.amount);
        locationFilter.appendValueField("currency*", 3, this.currency);
        locationFilter.appendStringField(4, "formattedName", this.formattedName);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        // Each accepted number overwrites its field, so a repeated field 2, 3 or 4 keeps the last
        // value.
        if (i == 2) {
            this.amount = messageReader.readLong();
            return true;
        } else if (i == 3) {
            this.currency = Currency.fromCode(messageReader.readInt());
            return true;
        } else if (i != 4) {
            // Numbers other than 2, 3 and 4 return false so the reader can deal with them.
            return false;
        } else {
            this.formattedName = messageReader.readString();
            return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.amount != null && this.currency != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
