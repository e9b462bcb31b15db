// Stand-in for androidx.activity's OnBackPressedDispatcher (AAR only; the name app.navigation.order.TaskDispatcher kind 13 uses): the back callbacks of a screen, told by the platform's back dispatcher from Android 13 on.
package hostscreen;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayDeque;
import java.util.Iterator;

/** The screen's back callbacks, the last added first; the platform dispatcher it is joined to on Android 13+. */
public final class BackHandler {
    private final ArrayDeque<Runnable> callbacks = new ArrayDeque<>();
    private final Runnable fallback;
    public OnBackInvokedDispatcher invoker;

    public BackHandler(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Runnable callback) {
        callbacks.addLast(callback);
    }

    public void removeCallback(Runnable callback) {
        callbacks.remove(callback);
    }

    /** Joins the platform's back dispatcher (Android 13+). */
    public void setInvoker(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
    }

    /** Runs the last added callback, or the fallback when there is none. */
    public void onBackPressed() {
        Iterator<Runnable> iterator = callbacks.descendingIterator();
        if (iterator.hasNext()) {
            iterator.next().run();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
