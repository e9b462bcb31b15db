package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

/**
 * Wire message with type id 1725: the payment method an order is paid with and an optional text
 * describing it (as a masked card number); paymentMethod is required.
 */
public final class PaymentDetails implements Message2 {
    public PaymentMethod paymentMethod;
    public String description;

    @Override
    public final int getId() {
        return 1725;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !PaymentDetails.class.equals(base)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(PaymentDetails.class),
                    " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, getId());
        if (paymentMethod == null) {
            throw new MissingFieldException("PaymentDetails", "paymentMethod");
        }
        writer.writeMessage(2, typed, typed ? PaymentMethod.class : null, paymentMethod);
        if (description != null) {
            writer.writeString(3, description);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("PaymentDetails{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter appender = new LocationFilter(3, builder, mode);
        appender.appendMessage(2, "paymentMethod*", paymentMethod);
        appender.appendString(3, "description", description);
        builder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) {
        switch (field) {
            case 2:
                paymentMethod = (PaymentMethod) reader.readMessage(registry);
                return true;
            case 3:
                description = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return paymentMethod != null;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
