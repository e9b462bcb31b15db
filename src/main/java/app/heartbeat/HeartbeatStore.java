/*
 * Holds the storage and ApiClient that HeartbeatTask uses, and runs that task on the given
 * executor. Both reading heartbeats and recording one check ActivityLayouts.isAvailable first, and
 * skip the task when it reports false.
 */
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import app.common.HeartbeatStorageProvider;
import app.listener.ApiClient;
import app.ui.ActivityLayouts;

public final class HeartbeatStore implements CardInfoBase, HeartbeatFlusher {
    public final Executor executor;
    public final Set heartbeatProviders;
    public final Context context;
    public final ApiClient provider;
    public final HeartbeatStorageProvider storage;

    public HeartbeatStore(Context context, String storageName, Set providers, ApiClient apiClient, Executor executor) {
        this.storage = new HeartbeatStorageProvider(context, storageName);
        this.heartbeatProviders = providers;
        this.executor = executor;
        this.provider = apiClient;
        this.context = context;
    }

    public final Task getHeartbeatInfo() {
        if (!ActivityLayouts.isAvailable(this.context)) {
            return Tasks.forResult("");
        }
        // Kind 0 drains every stored heartbeat and returns them as one encoded string; when
        // unavailable, the caller gets an already completed Task holding an empty string.
        return Tasks.call(this.executor, new HeartbeatTask(this, 0));
    }

    public final void flushHeartbeats() {
        // With no providers, or when unavailable, nothing is recorded; otherwise kind 1 stores one
        // heartbeat for the current time. No Task is returned either way, so callers cannot wait
        // on the result.
        if (this.heartbeatProviders.size() <= 0) {
            Tasks.forResult(null);
        } else if (!ActivityLayouts.isAvailable(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartbeatTask(this, 1));
        }
    }
}
