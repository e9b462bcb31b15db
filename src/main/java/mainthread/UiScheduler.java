package mainthread;

import android.os.Handler;
import android.os.Looper;

import app.background.CallbackAdapter;
import app.rx.ClientContext;
import app.scheduling.CoreSyncScheduler;

/**
 * The scheduler that runs work on the main (UI) thread, through a handler on the main looper.
 */
public final class UiScheduler {
    public static final ClientContext main =
            new CoreSyncScheduler(new CallbackAdapter(new Handler(Looper.getMainLooper()), 0), 0);

    private UiScheduler() {
    }
}
