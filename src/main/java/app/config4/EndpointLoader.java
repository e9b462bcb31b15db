package app.config4;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import notification.ErrorNotification;
import notification.NotificationLite;
import requests.RequestHolder;
import app.subjects.BehaviorSubject;
import url.Urls;

/**
 * Holds the API endpoints parsed from the configured hosts
 * and publishes the current instance through a subject.
 */
public final class EndpointLoader {

    // === Singleton ===
    /** Subject holding the current EndpointLoader. */
    @NonNull
    public static final BehaviorSubject endpointSubject = BehaviorSubject.create();

    /** Creates an instance unless the subject already holds one. */
    public static void ensureInitialized() {
        synchronized (endpointSubject) {
            // The subject may hold the loader, nothing, a completion marker or an error. Only a
            // loader counts as a value.
            Object current = endpointSubject.value.get();
            boolean hasValue = current != null
                    && current != NotificationLite.COMPLETE
                    && !(current instanceof ErrorNotification);
            if (!hasValue) {
                // The constructor publishes itself to endpointSubject through loadEndpoints, so no
                // assignment is needed here. The lock is held during construction. Re-entering it
                // inside loadEndpoints works because Java monitors are reentrant.
                new EndpointLoader();
            }
        }
    }

    /** Get current singleton instance, initializing if needed; null once the subject has completed or failed. */
    @Nullable
    public static EndpointLoader getInstance() {
        // This runs first so that the read below normally finds a loader. It stays unset only if
        // the subject has completed or failed, and then null is returned.
        ensureInitialized();
        synchronized (endpointSubject) {
            Object current = endpointSubject.value.get();
            return current == NotificationLite.COMPLETE || current instanceof ErrorNotification
                    ? null
                    : (EndpointLoader) current;
        }
    }

    // === Fields ===
    @NonNull
    public final BehaviorSubject state = BehaviorSubject.create();
    @NonNull
    public RequestHolder[] endpoints;
    @Nullable
    public RequestHolder current;
    /** The pending requests, which the endpoint management clears when it starts (OrderSyncLifecycle). */
    public RequestHolder[] requests;

    // === Constructor ===
    public EndpointLoader() {
        // This changes the shared defaults instance, so every later loader and reader sees the
        // filled-in hosts.
        NetworkConfig config = NetworkConfig.defaults;
        if (config.hosts == null) {
            config.hosts = ApiHosts.hosts;
        }
        loadEndpoints(config.hosts);
    }

    /** Builds endpoints from the hosts list, skipping null entries, and publishes this instance. */
    public final void loadEndpoints(String[] hosts) {
        List<RequestHolder> list = new ArrayList<>();
        // A host array with no non-null entries leaves endpoints as an empty array, never null.
        for (String host : hosts) {
            RequestHolder endpoint;
            // Null hosts are dropped, so endpoints can be shorter than hosts. The order of the
            // non-null entries is kept.
            if (host == null) {
                endpoint = null;
            } else {
                endpoint = new RequestHolder(Urls.parse(host), null, null, false, null);
            }
            if (endpoint != null) {
                list.add(endpoint);
            }
        }
        // The array is replaced as a whole before publishing, so subscribers notified below see
        // the complete list.
        endpoints = list.toArray(new RequestHolder[0]);
        // Notify singleton subscribers
        synchronized (endpointSubject) {
            // Calling loadEndpoints again republishes this same instance with the new endpoints.
            endpointSubject.onNext(this);
        }
    }
}
