/*
 * Immutable holder pairing a TaskCompletionSource with a TaskCallback.
 */
package app.tflite;

import com.google.android.gms.tasks.TaskCompletionSource;

import tasks.TaskCallback;

public final class TaskCallbackPair {
    public final TaskCallback callback;
    public final TaskCompletionSource task;

    /**
     * Takes the task first and the callback second, the reverse of the field order.
     */
    public TaskCallbackPair(TaskCompletionSource taskCompletionSource, TaskCallback taskCallback) {
        this.task = taskCompletionSource;
        this.callback = taskCallback;
    }
}
