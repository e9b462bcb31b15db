package verification;

/**
 * A verification error found on the device before anything was sent, as the
 * "verification_error_local" analytics parameter records it: its text is the parameter's value.
 */
public final class LocalVerificationError {
    public final String message;

    public LocalVerificationError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return String.valueOf(message);
    }
}
