package app.tasks;

import java.util.concurrent.Callable;

/**
 * Work started only once an earlier task has finished: call starts it and gives the task it runs
 * as.
 */
public interface DeferredTask extends Callable<Object> {
}
