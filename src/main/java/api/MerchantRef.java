package api;

import app.messages.EntityId;

import java.util.Objects;

/** Names one payment merchant of the brand: its id, and the currency it takes payments in. */
public final class MerchantRef {
    public final EntityId merchantId;
    public final String currencyCode;

    public MerchantRef(EntityId merchantId, String currencyCode) {
        this.merchantId = merchantId;
        this.currencyCode = currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MerchantRef
                && Objects.equals(((MerchantRef) other).merchantId, merchantId)
                && Objects.equals(((MerchantRef) other).currencyCode, currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchantId, currencyCode);
    }

    @Override
    public String toString() {
        return "MerchantRef{" + merchantId + ", " + currencyCode + "}";
    }
}
