package com.google.android.gms.tasks;

/**
 * Stand-in for play-services-tasks: the work that runs once a task has finished (whether it
 * succeeded or not) and makes the result of the task that continueWith returns. Parked next to
 * Task until Task joins the stand-ins.
 */
public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task) throws Exception;
}
