package Xh;

/**
 * A function object over one target, its kind picking what it does with it: 19 loads banners
 * through a BannerLoader, 21 maps through an ApiClient. The holders it is handed to call it.
 */
public final class a_2 {
    public final Object target;
    public final int kind;
    /** The target, under the name the checkout screen reads the wallet client by (resources.client). */
    public final Object client;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.client = target;
    }
}
