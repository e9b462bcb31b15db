// Written from its callers: the payment provider's configuration the card-payment client is built with.
package payment3;

/** The payment provider's configuration the card-payment API client (ApplicationHolder) is given. */
public final class PaymentConfig {
}
