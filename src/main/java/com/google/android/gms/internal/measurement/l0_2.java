package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * A measurement task that logs one event (name and params, from the given origin) into the client
 * when it runs. The flag asks for the event to be logged with the client's collection off too.
 */
public final class l0_2 implements Runnable {

    public final k0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean force;
    public final int kind;

    public l0_2(k0_2 client, String origin, String name, Bundle params, boolean force, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.force = force;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (force && !client.isCollectionEnabled()) {
            client.setCollectionEnabled(true);
            try {
                client.logEvent(origin, name, params);
            } finally {
                client.setCollectionEnabled(false);
            }
        } else {
            client.logEvent(origin, name, params);
        }
    }
}
