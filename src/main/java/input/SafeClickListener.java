package input;

import android.os.SystemClock;
import android.view.View;

import app.functional.ValueConsumer;

/**
 * A click listener that passes the clicked view to its action, and drops a click that comes within
 * half a second of the last one, so a double tap opens a screen only once.
 */
public final class SafeClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL_MS = 500L;

    public final Object action;
    private long lastClickAt = -MIN_INTERVAL_MS;

    public SafeClickListener(Object action) {
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickAt < MIN_INTERVAL_MS) return;
        lastClickAt = now;
        try {
            if (action instanceof View.OnClickListener) {
                ((View.OnClickListener) action).onClick(view);
            } else if (action instanceof Vh.f_2) {
                ((Vh.f_2) action).accept(view);
            } else if (action instanceof ValueConsumer) {
                ((ValueConsumer) action).accept(view);
            } else if (action instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer<Object>) action).accept(view);
            } else if (action instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) action).invoke(view);
            } else {
                throw new ClassCastException(action.getClass().getName() + " can't take a click");
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
