package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for androidx.lifecycle: the queue of runnables a pausing dispatcher holds ({@code d});
 * {@code a} runs them in order while the dispatcher is not paused, or once it is finished.
 */
public final class j_2 {

    public boolean paused;
    public boolean finished;
    private boolean draining;
    public final Queue<Runnable> d = new ArrayDeque<>();

    public void a() {
        if (draining) {
            return;
        }
        draining = true;
        try {
            while (!d.isEmpty() && (finished || !paused)) {
                Runnable next = d.poll();
                if (next != null) {
                    next.run();
                }
            }
        } finally {
            draining = false;
        }
    }
}
