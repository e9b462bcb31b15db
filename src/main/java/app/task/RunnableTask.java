package app.task;

/**
 * A task a scheduler runs once; it may fail with any exception.
 */
public interface RunnableTask {
    void run() throws Exception;
}
