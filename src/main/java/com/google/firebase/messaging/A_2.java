package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An intent handed to the messaging service with the completion ({@code b}) that ends when the
 * service has processed it ({@code a} is the intent).
 */
public final class A_2 {

    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public A_2(Intent intent) {
        this.a = intent;
    }

    /** The service is done with the intent. */
    public void finish() {
        b.trySetResult(null);
    }

    public Task<Void> getTask() {
        return b.getTask();
    }
}
