package pools;

import java.util.ArrayDeque;

/** Spare objects kept for reuse; kind tells the pools apart. Callers lock the queue while using it. */
public final class ObjectPool {
    public final int kind;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    /** A spare object, or null when none is kept. */
    public Object poll() {
        synchronized (queue) {
            return queue.poll();
        }
    }
}
