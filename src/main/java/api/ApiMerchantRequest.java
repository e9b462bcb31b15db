package api;

/** A request for the payment gateways of one merchant. */
public final class ApiMerchantRequest {
    public final MerchantRef merchant;

    public ApiMerchantRequest(MerchantRef merchant) {
        this.merchant = merchant;
    }
}
