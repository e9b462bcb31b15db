package com.google.android.gms.tasks;

/** Stand-in for play-services-tasks: told that a task was canceled. */
public interface OnCanceledListener {
    void onCanceled();
}
