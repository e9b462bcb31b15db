package worker;

/** A dependency that must be resolved before a ContextWorker is built. */
public class WorkerDependency {
}
