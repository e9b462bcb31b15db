package topupform;

import api.MerchantRef;

/** One payment gateway a merchant offers for top-up: its id, merchant, title, provider and settings. */
public final class GatewayInfo {
    public final Object id;
    public final MerchantRef merchant;
    public final String title;
    public final Object provider;
    public final Object settings;

    public GatewayInfo(Object id, MerchantRef merchant, String title, Object provider, Object settings) {
        this.id = id;
        this.merchant = merchant;
        this.title = title;
        this.provider = provider;
        this.settings = settings;
    }
}
