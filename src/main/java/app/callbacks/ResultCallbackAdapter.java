// Written from its callers (ComponentAdapter): an activity result callback that hands the result on to a wrapped callback.
package app.callbacks;

import app.activityresult.ResultCallback;
import app.results.CollectResultCallback;

/**
 * Hands an activity's result to the wrapped callback; kind 2 wraps a bank account collection
 * callback (CollectResultCallback).
 */
public final class ResultCallbackAdapter implements ResultCallback {
    public final Object callback;
    public final int kind;

    public ResultCallbackAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (callback instanceof CollectResultCallback) {
            ((CollectResultCallback) callback).onResult(result);
        } else {
            ((ResultCallback) callback).onResult(result);
        }
    }
}
