// Written from its caller (app.accounts.RequestHelper.onUploadResult): the analytics service's database and its upload store.
package app.ui.api;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the analytics service's upload store. */
public class DatabaseProvider {
    /** The rows' upload statuses by row id; transactions run one at a time. */
    public static class Store {
        public boolean initialized = true;
        public final Map<Long, UploadStatus> statuses = new LinkedHashMap<>();

        /** Store work must not run on the main thread. */
        public void checkOnWorkerThread() {
            if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }

        public void checkInitialized() {
            if (!initialized) {
                throw new IllegalStateException("Not initialized");
            }
        }

        public RequestContext buildContext(boolean writable) {
            return new RequestContext(writable);
        }

        /** Runs the transaction while holding the store. */
        public synchronized void execute(Runnable transaction) {
            transaction.run();
        }
    }

    public final Store store = new Store();

    public Store store() {
        return store;
    }
}
