/*
 * Runs heartbeat work for a HeartbeatStore on whatever executor calls it, with kind choosing the
 * job. Kind 0 takes every stored heartbeat, clears storage, and returns the heartbeats as gzipped,
 * Base64-encoded JSON. Any other kind appends one heartbeat for the current user agent and time.
 * Both jobs lock on the store, so a drain and a record never interleave.
 */
package app.heartbeat;

import app.storage.HeartbeatStorage;
import app.useragent.UserAgentProvider;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int kind;
    public final HeartbeatStore store;

    public HeartbeatTask(HeartbeatStore heartbeatStore, int kind) {
        this.kind = kind;
        this.store = heartbeatStore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                HeartbeatStore heartbeatStore = this.store;
                synchronized (heartbeatStore) {
                    HeartbeatStorage heartbeatStorage = heartbeatStore.storage.get();
                    ArrayList allHeartbeats = heartbeatStorage.getAllHeartbeats();
                    // Storage is cleared before encoding starts, so if the JSON or stream steps
                    // below throw, the heartbeats read here are not put back.
                    heartbeatStorage.clear();
                    JSONArray heartbeatsArray = new JSONArray();
                    for (int i = 0; i < allHeartbeats.size(); i++) {
                        RideTextSource rideTextSource = (RideTextSource) allHeartbeats.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", rideTextSource.agent);
                        entry.put("dates", new JSONArray(rideTextSource.dates));
                        heartbeatsArray.put(entry);
                    }
                    // The payload is {"heartbeats":[{"agent":...,"dates":[...]}, ...],
                    // "version":"2"}, with one array entry per stored record.
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeatsArray);
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The flags give a single-line, URL-safe string.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                    try {
                        // Bytes flow from the JSON text through gzip, then Base64, then into the
                        // byte buffer; closing the gzip stream first writes its trailer through
                        // the Base64 layer.
                        OutputStream outputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            outputStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable writeError) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                            throw writeError;
                        }
                        outputStream.close();
                    } catch (Throwable streamError) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable closeError) {
                            streamError.addSuppressed(closeError);
                        }
                        throw streamError;
                    }
                    // The buffer holds the complete output only after both streams are closed,
                    // because closing flushes the gzip trailer and the last Base64 characters.
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                HeartbeatStore owner = this.store;
                synchronized (owner) {
                    HeartbeatStorage storage = owner.storage.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Records one heartbeat from the provider's user agent and the wall-clock time
                    // in milliseconds.
                    storage.storeHeartbeat(((UserAgentProvider) owner.provider.get()).getUserAgent(), currentTimeMillis);
                }
                return null;
        }
    }
}
