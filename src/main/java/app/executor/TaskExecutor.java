package app.executor;

import java.util.concurrent.Executor;

/**
 * The executor a component runs its tasks on (what its ExecutorProvider gives); execute runs one.
 */
public interface TaskExecutor extends Executor {
}
