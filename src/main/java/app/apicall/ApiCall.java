// Written from its caller (DispatchingSupplier kind 9): one call on an API, registered with its manager, answered through a callback.
package app.apicall;

import app.taskbridge.TaskCallback;

/**
 * A call on api through manager: enqueue keeps the callback (a response delivered before it is
 * handed on at once); deliver and fail settle it.
 */
public final class ApiCall implements java.util.function.Consumer<Exception> {
    public final Object api;
    public final Object manager;
    private TaskCallback callback;
    private boolean settled;
    private Object response;
    private Exception error;

    public ApiCall(Object api, Object manager) {
        this.api = api;
        this.manager = manager;
    }

    public synchronized void enqueue(TaskCallback callback) {
        this.callback = callback;
        if (settled) hand();
    }

    public synchronized void deliver(Object response) {
        this.response = response;
        settled = true;
        if (callback != null) hand();
    }

    public synchronized void fail(Exception error) {
        this.error = error;
        settled = true;
        if (callback != null) hand();
    }

    /** The manager's failure of the call. */
    @Override
    public void accept(Exception error) {
        fail(error);
    }

    private void hand() {
        if (error != null) callback.onError(error);
        else callback.onResult(response);
    }
}
