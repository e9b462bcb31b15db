package app.executor

import java.util.concurrent.Executor

/**
 * The executor a component runs its background tasks on (what its ExecutorProvider gives).
 */
interface TaskExecutor : Executor
