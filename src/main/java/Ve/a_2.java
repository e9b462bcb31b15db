package Ve;

/** Runs background work tasks: e queues a task on the work task thread. */
public interface a_2 {
    void e(Runnable task);
}
