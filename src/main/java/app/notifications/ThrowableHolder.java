package app.notifications;

import java.util.Objects;

/** An error travelling as a stream signal's value: a value that is a ThrowableHolder means the stream failed with error. */
public class ThrowableHolder {

    public final Throwable error;

    public ThrowableHolder(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThrowableHolder && Objects.equals(error, ((ThrowableHolder) other).error);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(error);
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
