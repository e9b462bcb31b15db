package tasks;

/** A task that is waited on: it says whether it has finished. */
public interface PendingTask {

    boolean isFinished();
}
