package workstate;

/**
 * State of a unit of background work, in the order the work database stores it (WorkManager's
 * work states). SUCCEEDED, FAILED and CANCELLED are finished states.
 */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
