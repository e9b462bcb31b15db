/*
 * Serializes, parses and prints a trip cost breakdown with message id 256: many optional Money
 * amounts, a distance, a required time, two repeated TripFee lists and a coupon flag. writeTo
 * emits the id as field 1 and then each set field in field-number order; only time is mandatory,
 * and isInitialized checks just that. readField reverses this by field id, overwriting singular
 * fields and appending to the two lists, which are created on first use. appendTo prints the same
 * fields through a LocationFilter, and the lists go through its list method.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import java.util.ArrayList;
import app.format.TextBuilder;

/**
 * Расчёт стоимости поездки.
 */
public final class TripSummary implements Message2 {

    public static final int MESSAGE_ID = 256;

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    /**
     * totalCost is field 2, distance 3, time 4 and extraCost 6; no field 5 is read or written.
     */
    public Money totalCost;
    public long distance;
    /**
     * Boxed so that null marks it missing; this is the one field that writeTo requires.
     */
    public Long time;
    public Money extraCost;
    public Money tripCost;
    public Money couponDiscount;
    public Money finalCost;
    public Money tips;
    public Money cancellationFee;
    /**
     * Stays null until a field-12 entry is read, because readField allocates the list on the first
     * one.
     */
    public ArrayList<TripFee> possibleFees;
    public Money grandTotal;
    public ArrayList<TripFee> appliedFees;
    public Money roundingCorrectionValue;
    /**
     * False counts as unset, so only true is ever written.
     */
    public boolean couponApplied;
    public Money bonusAmount;

    @Override
    public void writeTo(MessageWriter dst, boolean mayBeEncrypted, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(TripSummary.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(TripSummary.class), " does not extends ", String.valueOf(cls)));
        dst.writeInt(1, MESSAGE_ID);
        Class<?> fieldCls = (cls == null || !cls.equals(TripSummary.class)) ? cls : null;
        if (fieldCls != null) return;
        // Optional Money fields are written only when non-null and read back as null when they are
        // absent.
        if (totalCost != null) dst.writeMessage(2, mayBeEncrypted, mayBeEncrypted ? Money.class : null, totalCost);
        // A distance of 0 is skipped and reads back as the default 0.
        if (distance != 0L) dst.writeLong(3, this.distance);
        // The message id and any set fields 2 and 3 have already been passed to dst when this
        // throws.
        if (time == null) throw new MissingFieldException("TripSummary", "time");
        dst.writeLong(4, this.time);
        if (extraCost != null) dst.writeMessage(6, mayBeEncrypted, mayBeEncrypted ? Money.class : null, extraCost);
        if (tripCost != null) dst.writeMessage(7, mayBeEncrypted, mayBeEncrypted ? Money.class : null, tripCost);
        if (couponDiscount != null) dst.writeMessage(8, mayBeEncrypted, mayBeEncrypted ? Money.class : null, couponDiscount);
        if (finalCost != null) dst.writeMessage(9, mayBeEncrypted, mayBeEncrypted ? Money.class : null, finalCost);
        if (tips != null) dst.writeMessage(10, mayBeEncrypted, mayBeEncrypted ? Money.class : null, tips);
        if (cancellationFee != null)
            dst.writeMessage(11, mayBeEncrypted, mayBeEncrypted ? Money.class : null, cancellationFee);
        // Each list element becomes its own field-12 entry, in list order, and a null or empty
        // list writes nothing; with two fees, two field-12 entries are written, and reading them
        // appends both in the same order.
        var iter_possibleFees = this.possibleFees;
        if (iter_possibleFees != null) for (TripFee elem : iter_possibleFees) {
            dst.writeMessage(12, mayBeEncrypted, mayBeEncrypted ? TripFee.class : null, elem);
        }
        if (grandTotal != null) dst.writeMessage(13, mayBeEncrypted, mayBeEncrypted ? Money.class : null, grandTotal);
        var iter_appliedFees = this.appliedFees;
        // The same repeated encoding is used under field 14, kept apart from field 12 so that the
        // two lists never mix.
        if (iter_appliedFees != null) for (TripFee elem : iter_appliedFees) {
            dst.writeMessage(14, mayBeEncrypted, mayBeEncrypted ? TripFee.class : null, elem);
        }
        if (roundingCorrectionValue != null)
            dst.writeMessage(15, mayBeEncrypted, mayBeEncrypted ? Money.class : null, roundingCorrectionValue);
        if (couponApplied) dst.writeBoolean(16, this.couponApplied);
        if (bonusAmount != null)
            dst.writeMessage(17, mayBeEncrypted, mayBeEncrypted ? Money.class : null, bonusAmount);
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mayBeMasked) {
        builder.append("TripSummary{");
        if (mayBeMasked.isEnabled()) {
            builder.append("..}");
            return;
        }

        var f = new LocationFilter(3, builder, mayBeMasked);
        f.appendMessageField(2, "totalCost", this.totalCost);
        f.appendObjectField("distance", 3, this.distance);
        // The asterisk marks time as the required field.
        f.appendObjectField("time*", 4, this.time);
        f.appendMessageField(6, "extraCost", this.extraCost);
        f.appendMessageField(7, "tripCost", this.tripCost);
        f.appendMessageField(8, "couponDiscount", this.couponDiscount);
        f.appendMessageField(9, "finalCost", this.finalCost);
        f.appendMessageField(10, "tips", this.tips);
        f.appendMessageField(11, "cancellationFee", this.cancellationFee);
        // Lists go through the list formatter rather than appendMessageField.
        f.appendMessageListField(12, "possibleFees", this.possibleFees);
        f.appendMessageField(13, "grandTotal", this.grandTotal);
        f.appendMessageListField(14, "appliedFees", this.appliedFees);
        f.appendMessageField(15, "roundingCorrectionValue", this.roundingCorrectionValue);
        f.appendObjectField("couponApplied", 16, this.couponApplied);
        f.appendMessageField(17, "bonusAmount", this.bonusAmount);
        builder.append("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldId) throws ParseException {
        switch (fieldId) {
            case 2: {
                this.totalCost = (Money)reader.readMessage(registry);
                return true;
            }
            case 3: {
                this.distance = reader.readLong();
                return true;
            }
            case 4: {
                this.time = reader.readLong();
                return true;
            }
            case 6: {
                this.extraCost = (Money)reader.readMessage(registry);
                return true;
            }
            case 7: {
                this.tripCost = (Money)reader.readMessage(registry);
                return true;
            }
            case 8: {
                this.couponDiscount = (Money)reader.readMessage(registry);
                return true;
            }
            case 9: {
                this.finalCost = (Money)reader.readMessage(registry);
                return true;
            }
            case 10: {
                this.tips = (Money)reader.readMessage(registry);
                return true;
            }
            case 11: {
                this.cancellationFee = (Money)reader.readMessage(registry);
                return true;
            }
            case 12: {
                // The list is created lazily, and each field-12 entry appends one fee, so repeated
                // entries add up instead of replacing each other.
                if (this.possibleFees == null) this.possibleFees = new ArrayList<>();
                var dst = this.possibleFees;
                // The cast throws ClassCastException if the registry produces a message of another
                // type.
                dst.add((TripFee)reader.readMessage(registry));
                return true;
            }
            case 13: {
                this.grandTotal = (Money)reader.readMessage(registry);
                return true;
            }
            case 14: {
                // Field 14 fills its own list the same way, independent of possibleFees.
                if (this.appliedFees == null) this.appliedFees = new ArrayList<>();
                var dst = this.appliedFees;
                dst.add((TripFee)reader.readMessage(registry));
                return true;
            }
            case 15: {
                this.roundingCorrectionValue = (Money)reader.readMessage(registry);
                return true;
            }
            case 16: {
                this.couponApplied = reader.readBoolean();
                return true;
            }
            case 17: {
                this.bonusAmount = (Money)reader.readMessage(registry);
                return true;
            }
        }
        // Unknown ids, including 1 and 5, return false for the caller to handle.
        return false;
    }

    @Override
    public boolean isInitialized() {
        // Only time is checked; every other field may be absent.
        return this.time != null;
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }

}
