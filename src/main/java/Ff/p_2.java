package Ff;

/** The payment configuration: publishable key and optional account id, with the one cached instance. */
public final class p_2 {

    /** The configuration loaded once from the stored keys; null until it is read. */
    public static p_2 c;

    public final String a;
    public final String b;

    public p_2(String publishableKey, String accountId) {
        this.a = publishableKey;
        this.b = accountId;
    }
}
