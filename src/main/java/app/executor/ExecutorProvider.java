package app.executor;

/** Gives the task executor a component runs its background work on. */
public interface ExecutorProvider {
    Object get();
}
