package requests;

/** The options a payment API request is sent with: the key, the connected account, if any, and the idempotency key. */
public final class RequestOptions {
    public final String apiKey;
    public final String stripeAccount;
    public final String idempotencyKey;

    public RequestOptions(String apiKey, String stripeAccount, String idempotencyKey) {
        this.apiKey = apiKey;
        this.stripeAccount = stripeAccount;
        this.idempotencyKey = idempotencyKey;
    }
}
