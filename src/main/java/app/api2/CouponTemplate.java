/*
 * Serializes, parses and prints a coupon template message with type id 267, made of money amounts,
 * a discount value, a lifetime, a usage limit and two required flags. writeTo accepts only its own
 * class, writes the id under field 1 and then fields 2–9, and throws MissingFieldException when
 * either required flag is null. readField fills one field per call, and isInitialized reports
 * whether both required flags are present.
 */
package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;

public final class CouponTemplate implements Message2 {
    public Boolean newCustomerOnly;
    public Boolean usagesLimited;
    public Money discountLimit;
    public long lifeTime;
    public double discountBonus;
    public Money topupAmount;
    public Money cashBonus;
    /**
     * The primitive fields default to zero, and writeTo omits a zero value, so zero and never-set
     * look the same on the wire and both read back as zero.
     */
    public int usagesLimit;

    @Override
    public final int getId() {
        return 267;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean writeClassIds, Class messageClass) throws IOException {
        // Only null or CouponTemplate itself is accepted. Any other class throws before anything
        // is written.
        if(messageClass != null && !messageClass.equals(CouponTemplate.class)) {
            throw new RuntimeException(
                TextFormatter.concat(String.valueOf(CouponTemplate.class), " does not extends ", String.valueOf(messageClass)));
        }

        out.writeInt(1, 267);
        // After the check above, messageClass is either null or this class, so it is reset to null
        // and the field block runs.
        if(messageClass == null || messageClass.equals(CouponTemplate.class)) {
            messageClass = null;
        }

        if(messageClass == null) {
            if(cashBonus != null) {
                out.writeMessage(2, writeClassIds, writeClassIds ? Money.class : null, cashBonus);
            }

            double bonus = discountBonus;
            // -0.0 compares equal to 0.0 and is skipped as well, while NaN is not equal to 0.0 and
            // is written.
            if(bonus != 0.0D) {
                out.writeDouble(3, bonus);
            }

            long life = lifeTime;
            if(life != 0L) {
                out.writeLong(4, life);
            }

            // By the time this throws, the id and any set fields among 2–4 are already in the
            // writer, so the output holds a partial message.
            if(usagesLimited == null) {
                throw new MissingFieldException("CouponTemplate", "usagesLimited");
            }

            out.writeBoolean(5, usagesLimited);
            int usages = usagesLimit;
            if(usages != 0) {
                out.writeInt(6, usages);
            }

            if(newCustomerOnly == null) {
                throw new MissingFieldException("CouponTemplate", "newCustomerOnly");
            }

            out.writeBoolean(7, newCustomerOnly);
            if(topupAmount != null) {
                out.writeMessage(8, writeClassIds, writeClassIds ? Money.class : null, topupAmount);
            }

            if(discountLimit != null) {
                out.writeMessage(9, writeClassIds, writeClassIds ? Money.class : null, discountLimit);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("CouponTemplate{");
        if(mode.isEnabled()) {
            builder.append("..}");
        } else {
            // Field names ending in an asterisk mark the two flags that writeTo requires.
            var printer = new LocationFilter(3, builder, mode);
            printer.appendMessageField(2, "cashBonus", cashBonus);
            printer.appendObjectField("discountBonus", 3, discountBonus);
            printer.appendObjectField("lifeTime", 4, lifeTime);
            printer.appendObjectField("usagesLimited*", 5, usagesLimited);
            printer.appendObjectField("usagesLimit", 6, usagesLimit);
            printer.appendObjectField("newCustomerOnly*", 7, newCustomerOnly);
            printer.appendMessageField(8, "topupAmount", topupAmount);
            printer.appendMessageField(9, "discountLimit", discountLimit);
            builder.append("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
        switch(field) {
            case 2:
                this.cashBonus = (Money)reader.readMessage(registry);
                return true;
            case 3:
                this.discountBonus = reader.readDouble();
                return true;
            case 4:
                this.lifeTime = reader.readLong();
                return true;
            case 5:
                this.usagesLimited = reader.readBoolean();
                return true;
            case 6:
                this.usagesLimit = reader.readInt();
                return true;
            case 7:
                this.newCustomerOnly = reader.readBoolean();
                return true;
            case 8:
                this.topupAmount = (Money)reader.readMessage(registry);
                return true;
            case 9:
                this.discountLimit = (Money)reader.readMessage(registry);
                return true;
        }
        // Unknown numbers, including field 1, return false and leave the object unchanged.
        return false;
    }

    @Override
    public final boolean isInitialized() {
        Boolean limited = this.usagesLimited;
        return limited != null && this.newCustomerOnly != null;
    }

    @Override
    public final String toString() {
        TextBuilder _builder = new TextBuilder();
        this.appendFields(_builder, ModeSource.MODE_PRIMARY);
        return _builder.toString();
    }
}
