package app.dispatch;

import errors.ErrorSink;
import java.util.function.BiConsumer;

/**
 * A callback bound to one value, run for each pending entry (key, waiting sink) of a manager;
 * kind selects what it does. Kind 13 hands the bound error to the waiting sink (the captcha
 * client could not be initialized).
 */
public final class BoundCallback implements BiConsumer {
    public final Object value;

    public final int kind;

    public BoundCallback(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object pending) {
        switch (kind) {
            case 13:
                ((ErrorSink) pending).accept((Throwable) value);
                return;
            default:
                throw new IllegalStateException("BoundCallback of unknown kind " + kind);
        }
    }
}
