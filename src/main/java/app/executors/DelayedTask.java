package app.executors;

import app.disposables.DisposableRef;
import app.disposal.DisposalState;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A delayed run on a plain executor: it holds the task, the handle of its pending timer (timed)
 * and the handle of the run once handed to the executor (direct); running or disposing it clears
 * the task and calls off both handles.
 */
public final class DelayedTask extends AtomicReference<Runnable> implements Runnable, DisposableRef {
    /** The handle of the timer that waits out the delay. */
    public final AtomicReference<DisposableRef> timed;
    /** The handle of the run once the delay is over and it went to the executor. */
    public final AtomicReference<DisposableRef> direct;

    public DelayedTask(Runnable runnable) {
        super(runnable);
        this.timed = new AtomicReference<>();
        this.direct = new AtomicReference<>();
    }

    @Override
    public void run() {
        Runnable runnable = get();
        if (runnable == null) {
            return;
        }
        try {
            runnable.run();
        } finally {
            lazySet(null);
            timed.lazySet(DisposalState.DISPOSED);
            direct.lazySet(DisposalState.DISPOSED);
        }
    }

    @Override
    public void dispose() {
        if (getAndSet(null) != null) {
            disposeSlot(timed);
            disposeSlot(direct);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

    private static void disposeSlot(AtomicReference<DisposableRef> slot) {
        DisposableRef current = slot.get();
        if (current != DisposalState.DISPOSED) {
            current = slot.getAndSet(DisposalState.DISPOSED);
            if (current != DisposalState.DISPOSED && current != null) {
                current.dispose();
            }
        }
    }
}
