/*
 * Checked exception that wraps a cause; captcha initialization retries on it.
 */
package app.core3;

public final class NetworkException extends Exception {
    public NetworkException(Throwable cause) {
        super(cause);
    }
}
