package com.google.android.gms.tasks;

/** Stand-in for play-services-tasks: turns a successful task's result into the next task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
