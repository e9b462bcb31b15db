package com.google.android.gms.internal.measurement;

/** A measurement task that logs an error message (with an optional value) through the client. */
public final class m0_2 implements Runnable {

    public final k0_2 client;
    public final String message;
    public final Object value;

    public m0_2(k0_2 client, String message, Object value) {
        this.client = client;
        this.message = message;
        this.value = value;
    }

    @Override
    public void run() {
        client.logError(message, value);
    }
}
