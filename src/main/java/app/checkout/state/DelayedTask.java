package app.checkout.state;

/**
 * A task posted on a handler to run after a delay with the latest value: current is the value it
 * will run with, previous the one it last ran with; clearing both and removing the task from the
 * handler calls it off.
 */
public final class DelayedTask {
    public final Object handler;
    public final Object task;
    public Object current;
    public Object previous;

    public DelayedTask(Object handler, Object task) {
        this.handler = handler;
        this.task = task;
    }
}
