/*
 * One fee amount for a payment method, held as a long amount, a double percent, or both. It is
 * serialized as root message type id 908. writeTo omits numeric fields equal to zero and a null
 * payment method. readField restores each tag, so any skipped field reads back as its Java
 * default.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.text.LocationFilter;
import app.io.MessageWriter;
import java.io.IOException;

public final class FeeValue implements Message2 {
    public PaymentMethod paymentMethodType;

    /**
     * Zero is not written, so 0 and an absent amount look the same on the wire.
     */
    public long amount;

    public double percent;

    @Override
    public final int getId() {
        return 908;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        if (base != null && ! base.equals(FeeValue.class)) {
            throw new RuntimeException(FeeValue.class + " does not extends " + base);
        }
        output.writeTypeId(1, 908);
        Class format = null;
        boolean extend = base != null && base.equals(FeeValue.class);
        if (! extend) {
            format = base;
        }
        if (format == null) {
            // Field 'amount'.
            long v1 = this.amount;
            if (v1 != 0) {
                output.writeLong(1, v1);
            }
            // Field 'percent'.
            double v2 = this.percent;
            // The comparison is numeric, so both 0.0 and -0.0 are skipped, while NaN compares
            // unequal to zero and is written.
            if (v2 != 0) {
                output.writeDouble(2, v2);
            }
            // Field 'paymentMethodType'.
            PaymentMethod v = this.paymentMethodType;
            if (v != null) {
                output.writeInt(3, v.code);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("FeeValue{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, out, mode);
        filter.appendField("amount", 1, this.amount);
        filter.appendField("percent", 2, this.percent);
        filter.appendField("paymentMethodType", 3, this.paymentMethodType);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) throws ParseException {
        switch (id) {
            case 1: {
                this.amount = input.readLong();
                break;
            }
            case 2: {
                this.percent = input.readDouble();
                break;
            }
            case 3: {
                // The enum is rebuilt from its integer code.
                this.paymentMethodType = PaymentMethod.fromCode(input.readInt());
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Every field has a usable default, so nothing is required.
        return (true);
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
