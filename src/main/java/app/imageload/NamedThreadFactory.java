/*
 * Creates threads according to kind. Kind 0 makes a background-priority PriorityThread and kind 1
 * a WorkerThread. Any other kind makes a thread named "glide-active-resources" that runs the task
 * wrapped in a PriorityRunnable with argument 2.
 */
package app.imageload;

import app.resources.PriorityRunnable;
import app.threads.WorkerThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch(this.kind) {
            case 0: {
                // The one-argument PriorityThread constructor sets kind 0, so the task runs after
                // the thread lowers itself to background priority.
                return new PriorityThread(runnable);
            }
            case 1: {
                return new WorkerThread(runnable);
            }
            default: {
                return new Thread(new PriorityRunnable(runnable, 2), "glide-active-resources");
            }
        }
    }
}
