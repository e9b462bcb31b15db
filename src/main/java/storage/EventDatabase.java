package storage;

import app.deferred.DeferredCall;
import app.dispatch5.ExecutionCallback;
import locking.LockException;
import locking.LockGuard;

/** The event store on its database: work on it runs under the database's lock. */
public interface EventDatabase extends LockGuard, PendingEventStore {

    /** Runs a deferred call under the lock, as one unit of work. */
    default Object runLocked(DeferredCall work) throws LockException {
        ExecutionCallback callback = work::call;
        return runLocked(callback);
    }
}
