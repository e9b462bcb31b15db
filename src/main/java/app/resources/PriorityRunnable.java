package app.resources;

import android.os.Process;

/**
 * Runs a task after lowering the calling thread to background priority (the thread of the active
 * resources queue); kind tells which factory made it (2: the active resources thread).
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public PriorityRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
