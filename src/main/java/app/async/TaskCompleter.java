package app.async;

import java.util.concurrent.CompletableFuture;

/**
 * The settable result of a background task: the first complete or fail settles it.
 */
public class TaskCompleter extends CompletableFuture<Object> {
    /** Settles the task as failed with the given error; returns false when it was already settled. */
    public boolean fail(Exception error) {
        return completeExceptionally(error);
    }
}
