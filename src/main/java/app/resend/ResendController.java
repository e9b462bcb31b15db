package app.resend;

import app.payment4.CodeViewBinding;
import app.util4.SimpleEntry;

/**
 * Gets the token a code resend needs, from the screen that made it (a check the user passes). Its
 * results go to callbacks; pendingTask holds the running request and when it started (a Long).
 */
public abstract class ResendController {
    public CodeViewBinding callbacks;
    public SimpleEntry pendingTask;

    /** Gets the token; it blocks until the check is passed and throws when it fails. */
    public abstract String requestToken() throws Exception;
}
