/*
 * A Runnable whose work is chosen by the kind passed to its constructor. Kind 2 sweeps the
 * scheduler pool's executors, and kind 5 loads the emoji manager inside a trace section. Kinds 1,
 * 3 and 4 return at once, kind 0 throws, and any other kind increments W1_2.i. toString names
 * kinds 1 and 3 "EmptyRunnable".
 */
package app.imageload;

import android.os.Trace;

import app.emoji.EmojiManager;
import schedulers.SchedulerPool;

import com.google.android.gms.internal.measurement.W1_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
    public static final BackgroundTask EMPTY;
    public final int kind;

    static {
        // Shared instance of kind 4, whose run returns without doing anything.
        EMPTY = new BackgroundTask(4);
    }

    public BackgroundTask(int i) {
        this.kind = i;
    }

    private final void emptyStep() {
    }

    private final void emptyHook() {
    }

    private final void emptyAction() {
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                // Throwing null raises a NullPointerException.
                throw null;
            }
            case 1: {
                return;
            }
            case 2: {
                // Drops shut-down executors and purges cancelled tasks from the rest.
                Iterator iterator = new ArrayList(((AbstractMap)SchedulerPool.executors).keySet()).iterator();
                while(iterator.hasNext()) {
                    Object object = iterator.next();
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)object;
                    if(executor.isShutdown()) {
                        SchedulerPool.executors.remove(executor);
                    }
                    else {
                        executor.purge();
                    }
                }

                return;
            }
            case 3: {
                return;
            }
            case 4: {
                return;
            }
            case 5: {
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading runs only once an EmojiManager instance exists; otherwise the task
                    // just opens and closes the trace section.
                    if(EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                }
                finally {
                    // Ending the section in finally keeps beginSection and endSection paired even
                    // when load throws.
                    Trace.endSection();
                }

                return;
            }
            default: {
                W1_2.i.incrementAndGet();
            }
        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 1: {
                return "EmptyRunnable";
            }
            case 3: {
                return "EmptyRunnable";
            }
            default: {
                return super.toString();
            }
        }
    }
}
