package crypto;

/** A failure of the device's cryptography (an algorithm or key it lacks), with its cause. */
public final class CryptoException extends Exception {
    public CryptoException(Throwable cause, String message) {
        super(message, cause);
    }
}
