/*
 * Base type for image request handlers: canHandleRequest decides whether a handler takes a request
 * and load produces its LoadResult, while by default no retries are made, since getRetryCount
 * gives 0 and shouldRetry gives false for any network state.
 */
package app.imageload;

import android.net.NetworkInfo;

public abstract class RequestHandler {
    public abstract boolean canHandleRequest(ImageRequest arg1);

    public int getRetryCount() {
        return 0;
    }

    public abstract LoadResult load(ImageRequest arg1, int arg2);

    public boolean shouldRetry(NetworkInfo networkInfo) {
        return false;
    }
}
