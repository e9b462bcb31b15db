// Stand-in for play-services-base's GoogleApiManager (a Google API client's field i) and its handler (b).
package placecalls;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Runs the calls queued on a Google API client. No Places service runs here. */
public final class ApiManager {
    public final Handler b = new Handler();

    public static final class Handler {
        /** Queues a call; without the Places service it finishes as not connected. */
        public void d(int priority, Object call) {
            if (call instanceof PlaceLookupCall) {
                ((PlaceLookupCall) call).setResult(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Places service not available"));
            } else {
                // A call that takes its failure (app.apicall.ApiCall).
                ((java.util.function.Consumer<Exception>) call).accept(new IllegalStateException("Places service not available"));
            }
        }
    }
}
