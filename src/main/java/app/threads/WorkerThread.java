package app.threads;

/** A plain worker thread that runs the given runnable. */
public class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }
}
