// Written from its caller: app.navigation.order.TaskDispatcher kind 16 (told when the progress bar is shown, kind 0, or hidden, kind 1).
package progressbar;

import app.functional.ValueConsumer;

/** Tells the callback whether the bar is now visible: kind 0 (shown) gives true, kind 1 (hidden) false. */
public final class VisibilityCallback implements Runnable {
    public final ValueConsumer<Object> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public VisibilityCallback(ValueConsumer<?> callback, int kind) {
        this.callback = (ValueConsumer<Object>) callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.accept(kind == 0);
    }
}
