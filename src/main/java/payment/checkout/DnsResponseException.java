/*
 * Unchecked IllegalStateException carrying the message built for a failed DNS response.
 */
package payment.checkout;

public final class DnsResponseException extends IllegalStateException {
    public DnsResponseException(String str) {
        super(str);
    }
}
