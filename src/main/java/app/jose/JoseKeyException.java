package app.jose;

import jose.JoseException;

/**
 * A JOSE key could not be built (for example an EC key on an unknown curve).
 */
public class JoseKeyException extends JoseException {
    public JoseKeyException(String message) {
        super(message);
    }

    public JoseKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
