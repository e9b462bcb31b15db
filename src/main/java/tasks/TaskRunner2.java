package tasks;

/**
 * A task that runs its work when execute is called.
 */
public interface TaskRunner2 {
    void execute();
}
