package app.queue;

import app.filter.ValueFilter;

import java.util.ArrayDeque;

/**
 * The view actions of one screen presenter, shared by its sub-presenters: each runs in turn, and
 * one enqueued while another runs waits until that one ends. events holds those waiting; the
 * presenter clears it when its view goes.
 */
public final class ActionQueue implements ValueFilter {
    public final int kind;
    public final ArrayDeque<Runnable> events = new ArrayDeque<>();
    private boolean running;

    public ActionQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public void enqueue(Runnable action) {
        events.add(action);
        if (running) {
            return;
        }
        running = true;
        try {
            Runnable next;
            while ((next = events.poll()) != null) {
                next.run();
            }
        } finally {
            running = false;
        }
    }
}
