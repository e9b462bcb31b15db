// Written from its callers (ComponentAdapter): the callback that gets the result of collecting a bank account.
package app.results;

/** Gets the bank account collection's result, as the collect sheet finishes. */
public interface CollectResultCallback {

    void onResult(Object result);
}
