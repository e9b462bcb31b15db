package notification;

import java.io.Serializable;

/**
 * A stream's error kept as a plain value, beside {@link NotificationLite#COMPLETE} for completion.
 */
public final class ErrorNotification implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorNotification && java.util.Objects.equals(error, ((ErrorNotification) other).error);
    }

    @Override
    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
