/*
 * Carries a merchant id, a payment provider and an optional publishable key as message 1723.
 * writeTo checks expectedClass, writes the id, then fields 1 to 3 in order, throwing
 * MissingFieldException if merchantId or providerType is null; stripePublishableKey is written
 * only when set. mergeField fills the same fields back one number at a time, and appendFields
 * renders them through a LocationFilter for toString.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

public final class ApplePayInfo
implements Message2 {
    public String merchantId;
    public PaymentProviderType providerType;
    public String stripePublishableKey;

    @Override
    public final boolean isInitialized() {
        return this.merchantId != null && this.providerType != null;
    }

    @Override
    public final int getId() {
        return 1723;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // A mismatched expectedClass throws before any output; a matching one is cleared so the
        // fields are written.
        if (expectedClass != null && !expectedClass.equals(ApplePayInfo.class)) {
            throw new RuntimeException(ApplePayInfo.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 1723);
        if (expectedClass != null && expectedClass.equals(ApplePayInfo.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.merchantId == null) throw new MissingFieldException("ApplePayInfo", "merchantId");
        writer.writeString(1, this.merchantId);
        if (this.providerType == null) throw new MissingFieldException("ApplePayInfo", "providerType");
        writer.writeEnum(2, this.providerType.code);
        // Optional field: null writes nothing, and reading such a message leaves the field null.
        if (this.stripePublishableKey == null) return;
        writer.writeString(3, this.stripePublishableKey);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 2: {
                int code = reader.readInt();
                // Code 1 maps to NATIVE and 2 to STRIPE, matching PaymentProviderType.code; any
                // other code stores null, after which isInitialized is false and writeTo throws.
                PaymentProviderType paymentProviderType = code != 1 ? (code != 2 ? null : PaymentProviderType.STRIPE) : PaymentProviderType.NATIVE;
                this.providerType = paymentProviderType;
                break;
            }
            case 1: {
                this.merchantId = reader.readString();
                break;
            }
            // This is the last case, so it falls out of the switch without a break and still
            // returns true.
            case 3: {
                this.stripePublishableKey = reader.readString();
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
        textBuilder.append("ApplePayInfo{");
        // An enabled filter mode prints ApplePayInfo{..} and hides all fields.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, filterModeSource);
        // Starred names mark the two fields isInitialized requires.
        locationFilter.appendStringField(1, "merchantId*", this.merchantId);
        locationFilter.appendObjectField("providerType*", 2, this.providerType);
        locationFilter.appendStringField(3, "stripePublishableKey", this.stripePublishableKey);
        textBuilder.append("}");
    }
}
