package app.navigation.order;

/**
 * Work a screen posts to run when its countdown runs out: the task dispatcher's work of the same
 * kind (TaskDispatcher), under the name the SOS sheet posts it by. Kind 6 is the SOS countdown:
 * nobody cancelled, so the SOS goes to the main number (tracked as called by the timer) and the
 * screen completes.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TimeoutTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        new TaskDispatcher(kind, target, value).run();
    }
}
