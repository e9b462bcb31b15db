// Written from its callers (DispatchingCallback kind 28): maps a brand's merchant entry to the merchant request the brand's gateways are loaded by.
package mappers;

import api.ApiMerchantRequest;
import api.MerchantRef;
import app.api2.ApiUpdateBrandMerchant;

import java.util.function.Function;

/**
 * Kind 16: a brand merchant (an ApiUpdateBrandMerchant entry of the brand's update) becomes the
 * request for its payment gateways, naming the merchant by its id. Other kinds pass the entry on.
 */
public final class BrandMerchantMapper implements Function<Object, Object> {
    public final int kind;

    public BrandMerchantMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        switch (kind) {
            case 16: {
                ApiUpdateBrandMerchant merchant = (ApiUpdateBrandMerchant) entry;
                return new ApiMerchantRequest(new MerchantRef(merchant.merchantId, null));
            }
            default:
                return entry;
        }
    }
}
