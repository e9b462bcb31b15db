/*
 * Checked exception that wraps a cause; captcha initialization never retries on it.
 */
package app.core3;

public final class BadSiteKeyException extends Exception {
    public BadSiteKeyException(Throwable cause) {
        super(cause);
    }
}
