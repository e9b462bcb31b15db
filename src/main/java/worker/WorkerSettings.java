package worker;

/** The settings a background worker is built with (handed from its provider to ContextWorker). */
public class WorkerSettings {
}
