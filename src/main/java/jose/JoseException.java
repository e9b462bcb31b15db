package jose;

/**
 * A JOSE object (a signed or encrypted token, or one of its keys) could not be read, checked or
 * made.
 */
public class JoseException extends Exception {
    public JoseException(String message) {
        super(message);
    }

    public JoseException(String message, Throwable cause) {
        super(message, cause);
    }
}
