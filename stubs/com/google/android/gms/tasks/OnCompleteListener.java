package com.google.android.gms.tasks;

/** Stand-in for play-services-tasks: told a task has ended (succeeded, failed or been canceled). */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
