package app.common;

import android.content.Context;

import app.storage.HeartbeatStorage;

/** Opens the heartbeat storage of the given name on first use and hands the same one out after. */
public final class HeartbeatStorageProvider {

    public final Context context;
    public final String name;
    private HeartbeatStorage storage;

    public HeartbeatStorageProvider(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public synchronized HeartbeatStorage get() {
        if (storage == null) {
            storage = new HeartbeatStorage(context, name);
        }
        return storage;
    }
}
