// Stand-in for the Google Places SDK's fetch-place API call (a play-services-base API method under a short name).
package placecalls;

import common.TaskResultCallback;

/**
 * One fetch-place call for the given place ids on a client. Its result is handed to the result
 * callback once both are there, whichever comes first.
 */
public final class PlaceLookupCall {
    public final Object clientKey;
    public final Object manager;
    public final String[] placeIds;
    private Object result;
    private boolean done;
    private TaskResultCallback callback;

    public PlaceLookupCall(Object clientKey, Object manager, String[] placeIds) {
        this.clientKey = clientKey;
        this.manager = manager;
        this.placeIds = placeIds;
    }

    public synchronized void setResult(Object result) {
        this.result = result;
        this.done = true;
        deliver();
    }

    public synchronized void setResultCallback(TaskResultCallback callback) {
        this.callback = callback;
        deliver();
    }

    private void deliver() {
        if (done && callback != null) {
            TaskResultCallback target = callback;
            callback = null;
            target.onResult(result);
        }
    }
}
