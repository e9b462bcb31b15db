package qh;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for gRPC OkHttp's client transport (shortened qh.l): o runs its work in order, t is the
 * reader task, k the lock its stream state is held under, C the number of streams it may run at
 * once; s() starts waiting streams up to that number, n() records a transport failure.
 */
public class l {
    public final Executor o;
    public final Runnable t;
    public final Object k = new Object();
    public int C;
    public int activeStreams;
    public final ArrayDeque<Runnable> pendingStreams = new ArrayDeque<>();
    public Throwable failure;

    public l(Executor executor, Runnable readerTask, int maxConcurrentStreams) {
        this.o = executor;
        this.t = readerTask;
        this.C = maxConcurrentStreams;
    }

    /** startPendingStreams: starts waiting streams while fewer than C run; true if one started. */
    public boolean s() {
        boolean started = false;
        while (!pendingStreams.isEmpty() && activeStreams < C) {
            activeStreams++;
            pendingStreams.poll().run();
            started = true;
        }
        return started;
    }

    /** onException: the first failure is kept and waiting streams are dropped. */
    public void n(Throwable error) {
        synchronized (k) {
            if (failure == null) {
                failure = error;
            }
            pendingStreams.clear();
        }
    }
}
