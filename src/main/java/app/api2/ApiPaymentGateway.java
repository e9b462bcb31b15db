/*
 * Carries a payment gateway's identifier, its payment method and two optional provider strings,
 * and moves them between wire fields and text. writeTo emits type id 1186, then the required
 * identifier and method, then each optional string only when it is non-null. mergeField sets one
 * field for each wire number it recognizes. appendFields hands every field to a LocationFilter
 * along with its wire number, and hasType is true only when both required fields are set.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.text.LocationFilter;
import app.util.Strings;
import java.io.IOException;

public final class ApiPaymentGateway implements Message2 {

    public EntityId paymentGatewayId;
    public PaymentMethod3 paymentType;
    public String applePayMerchantId;
    public String stripePublishableKey;

    @Override
    public final int getId() {
        return 1186;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        // Only null or this exact class is accepted as the expected class; anything else throws
        // before the id is written.
        if (expectedClass != null && !expectedClass.equals(ApiPaymentGateway.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(ApiPaymentGateway.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 1186);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(ApiPaymentGateway.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        // Checks run field by field in wire order, so a null paymentType throws only after the
        // identifier has already gone to the writer.
        if (paymentGatewayId == null) {
            throw new MissingFieldException("ApiPaymentGateway", "paymentGatewayId");
        }
        writer.writeMessage(
                2, isTopLevel, isTopLevel ? EntityId.class : null, paymentGatewayId);

        if (paymentType == null) {
            throw new MissingFieldException("ApiPaymentGateway", "paymentType");
        }
        // The method is written as its integer value; mergeField maps it back with
        // PaymentMethod3.fromValue.
        writer.writeEnum(6, paymentType.value);

        // Optional strings are left out when null, and a reader that never sees fields 7 or 8
        // leaves them null.
        if (applePayMerchantId != null) {
            writer.writeString(7, applePayMerchantId);
        }

        if (stripePublishableKey != null) {
            writer.writeString(8, stripePublishableKey);
        }
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("ApiPaymentGateway{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, tb, modeSource);

        // Names ending in "*" are exactly the fields writeTo requires. appendObjectField takes the
        // name before the number, unlike the other helpers.
        locationFilter.appendMessageField(2, "paymentGatewayId*", paymentGatewayId);
        locationFilter.appendObjectField("paymentType*", 6, paymentType);
        locationFilter.appendStringField(7, "applePayMerchantId", applePayMerchantId);
        locationFilter.appendStringField(8, "stripePublishableKey", stripePublishableKey);

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws IOException {
        switch (fieldNumber) {
            case 2:
                {
                    // Each case replaces the current value, so a later occurrence of the same
                    // number wins; unknown numbers return false.
                    paymentGatewayId = (EntityId) reader.readMessage(registry);
                    return true;
                }
            case 6:
                {
                    paymentType = PaymentMethod3.fromValue(reader.readInt());
                    return true;
                }
            case 7:
                {
                    applePayMerchantId = reader.readString();
                    return true;
                }
            case 8:
                {
                    stripePublishableKey = reader.readString();
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        // True exactly when none of the fields that writeTo rejects as missing is null.
        return paymentGatewayId != null && paymentType != null;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
