package notifications;

import app.notifications.ThrowableHolder;

/** The error of a stream carried as a notification's value (a notification holding it is an error). */
public final class ErrorHolder extends ThrowableHolder {

    public ErrorHolder(Throwable error) {
        super(error);
    }
}
