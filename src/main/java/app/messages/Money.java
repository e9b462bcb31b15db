/*
 * Represents an amount in a currency with an optional display string. writeTo checks the class,
 * writes type id 40 and delegates to writeFields. writeFields writes fields only when
 * concreteClass is null or Money, requires both amount and currency, and throws
 * MissingFieldException for whichever is null. readField reads tags 2 to 4 back, and isInitialized
 * mirrors the two required checks.
 */
package app.messages;


import api.Currency;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public class Money implements Message2 {
    public Long amount;
    public Currency currency;
    public String formattedName;

    public Money() {
    }

    /**
     * Copies field by field; the Long, Currency and String references are shared, not cloned.
     */
    public Money(Money data) {
        this.amount = data.amount;
        this.currency = data.currency;
        this.formattedName = data.formattedName;
    }

    /**
     * Gives the same result as the copy constructor.
     */
    public Money copy() {
        Money instance = new Money();
        instance.amount = amount;
        instance.currency = currency;
        instance.formattedName = formattedName;
        return instance;
    }

    public void writeFields(MessageWriter writer, boolean allFields, Class concreteClass) throws IOException {
        // A concreteClass equal to Money is cleared, so fields are written only for null or Money;
        // any other class writes nothing here.
        if (concreteClass != null && concreteClass.equals(Money.class))
            concreteClass = null;
        if (concreteClass != null) {
            return;
        }
        // amount is written before currency is checked, so a null currency throws after tag 2 is
        // already in the writer.
        if (amount == null)
            throw new MissingFieldException("Money", "amount");
        writer.writeLong(2, amount);
        if (currency == null)
            throw new MissingFieldException("Money", "currency");
        // The currency is written as its integer value field.
        writer.writeInt(3, currency.value);
        if (formattedName != null)
            writer.writeString(4, formattedName);
    }

    @Override
    public int getId() {
        return 40;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean allFields, Class concreteClass) throws IOException {
        if (concreteClass != null) {
            if (!concreteClass.equals(Money.class)) {
                // The message uses getClass(), so a subclass instance reports its own class.
                throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(concreteClass)));
            }
        }

        writer.writeTypeId(1, 40);
        writeFields(writer, allFields, concreteClass);
    }

    @Override
    public void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("Money{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }

        LocationFilter f = new LocationFilter(3, builder, mode);
        f.appendObjectField("amount*", 2, amount);
        f.appendObjectField("currency*", 3, currency);
        f.appendStringField(4, "formattedName", formattedName);
        builder.append("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws IOException {
        switch (tag) {
            case 2:
                amount = reader.readLong();
                return true;
            case 3:
                // The integer is turned back into a Currency through Currency.fromValue.
                currency = Currency.fromValue(reader.readInt());
                return true;
            case 4:
                formattedName = reader.readString();
                return true;
        }

        return false;
    }

    @Override
    public boolean isInitialized() {
        // False when either required field is null, which are the same cases that make writeFields
        // throw.
        return !(amount == null || currency == null);
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        printTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }

    /**
     * Leaves formattedName null, which writeFields allows.
     */
    public Money(Long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
