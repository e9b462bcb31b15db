package app.os;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler creation that needs Android 9 (API 28).
 */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    /** A handler whose messages are asynchronous, so sync barriers do not hold them back. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
