package locking;

import app.dispatch5.ExecutionCallback;

/** Runs work while holding a store's lock; throws LockException when the lock cannot be taken in time. */
public interface LockGuard {

    Object runLocked(ExecutionCallback work) throws LockException;
}
