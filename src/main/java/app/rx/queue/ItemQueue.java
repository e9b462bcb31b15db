package app.rx.queue;

/**
 * The queue an operator keeps its pending items in: offer adds (false when full), poll takes the
 * oldest (null when empty).
 */
public interface ItemQueue {
    boolean offer(Object item);

    Object poll() throws Throwable;

    boolean isEmpty();

    void clear();
}
