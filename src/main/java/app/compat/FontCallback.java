package app.compat;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Told when a font resource has loaded or failed to; the async helpers deliver the result on the
 * given handler, or on the main thread without one.
 */
public abstract class FontCallback {

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public final void callbackSuccessAsync(final Typeface typeface, Handler handler) {
        handlerOrMain(handler).post(new Runnable() {
            @Override
            public void run() {
                onFontRetrieved(typeface);
            }
        });
    }

    public final void callbackFailAsync(final int reason, Handler handler) {
        handlerOrMain(handler).post(new Runnable() {
            @Override
            public void run() {
                onFontRetrievalFailed(reason);
            }
        });
    }

    public final void callbackFailAsync(int reason) {
        callbackFailAsync(reason, null);
    }

    private static Handler handlerOrMain(Handler handler) {
        return handler != null ? handler : new Handler(Looper.getMainLooper());
    }
}
