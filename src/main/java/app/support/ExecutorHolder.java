package app.support;

import android.os.Handler;
import android.os.Looper;
import app.executor.TaskExecutor;

/**
 * The shared executor of the route's work: runs each task on the main thread, at once when
 * already there, else posted to the main looper.
 */
public final class ExecutorHolder implements TaskExecutor {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    private Handler handler;

    private ExecutorHolder() {
    }

    @Override
    public void execute(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            task.run();
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(main);
            }
        }
        handler.post(task);
    }
}
