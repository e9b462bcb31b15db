// Written from its caller (material.sidesheet.DispatchRunnable kind 17): starts one request of a scheduler's state, chosen by kind.
package runner;

import java.util.concurrent.Callable;

import scheduler.Request;

/**
 * Kind 6 starts the request of the scheduler's state: the request is handed on as the call's
 * result. Other kinds are unknown.
 */
public final class TaskCall implements Callable<Object> {
    public final int kind;
    public final Object state;
    public final Object request;

    public TaskCall(int kind, Object state, Object request) {
        this.kind = kind;
        this.state = state;
        this.request = request;
    }

    @Override
    public Object call() {
        if (kind == 6) {
            return (Request) request;
        }
        throw new IllegalStateException("Unknown task call kind " + kind);
    }
}
